// Stand-in for androidx.compose.ui.node.LayoutModifierNodeCoordinator under its obfuscated name (V0 =
// layoutModifierNode, p0 = the wrapped coordinator).
package unnamed;

public abstract class ai1 extends LayerWrapper {
    public yh1 V0;
    public xz1 p0;
}
