// Stand-in for androidx.compose.ui.BiasAlignment.Horizontal under its obfuscated name.
package unnamed;

public class vq extends HorizontalAlignment {
    public vq(float bias) {
        super(bias);
    }
}
