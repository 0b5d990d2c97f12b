package unnamed;

/**
 * Stand-in for androidx.compose.ui.node.LayoutNodeDrawScope (a ContentDrawScope) as a draw modifier
 * node receives it: the canvas scope it draws through, its layout direction and drawContent.
 */
public abstract class NodeDrawScope implements oo0 {
    public CanvasScope canvasScope;

    public abstract void drawContent();

    public abstract LayoutDirection getLayoutDirection();
}
