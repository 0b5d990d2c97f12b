package unnamed;

/**
 * Stand-in for androidx.compose.ui.node.LayoutNodeDrawScope under its obfuscated name (a =
 * drawContent, z = Dp.toPx, U = the canvas draw scope).
 */
public abstract class ii1 implements oo0 {
    public a30 U;

    public abstract void a();

    public abstract float z(float dp);
}
