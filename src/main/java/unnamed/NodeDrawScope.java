package unnamed;

/**
 * Stand-in for androidx.compose.ui.node.LayoutNodeDrawScope (a ContentDrawScope) as a draw modifier
 * node receives it: the canvas scope it draws through, its layout direction and drawContent.
 */
public abstract class NodeDrawScope implements DrawScope {
    public CanvasScope canvasScope;

    public abstract void drawContent();

    public abstract LayoutDirectionKind getLayoutDirection();
}
