// Stand-in for androidx.compose.ui.node.LayoutNode under its obfuscated name (M0 = Constructor, z0 =
// nodes, e0 = setModifier, u = parent); the stand-in's LayoutNode extends it.
package unnamed;

public abstract class gi1 {
    public static final tb0 M0 = new NodeFactory((byte) 26);
    public final py z0 = new py();

    public abstract void e0(yu1 modifier);

    public abstract gi1 u();

    /** LayoutNode.nodes. */
    public py getNodes() {
        return z0;
    }
}
