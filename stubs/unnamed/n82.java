// Stand-in for androidx.compose.ui.layout.Placeable under its obfuscated name (U = width, V = height).
package unnamed;

public abstract class n82 extends Placeable {
    public int U;
    public int V;
}
