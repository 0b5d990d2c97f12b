// Stand-in for androidx.compose.ui.BiasAlignment.Vertical under its obfuscated name.
package unnamed;

public class wq extends VerticalAlignment {
    public wq(float bias) {
        super(bias);
    }
}
