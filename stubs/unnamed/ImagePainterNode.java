// Stand-in for androidx.compose.ui.draw.PainterNode: the painter settings PainterElement hands over;
// drawing is plain (the painter, then the content).
package unnamed;

public final class ImagePainterNode extends Node implements DrawingNode {
    public Painter painter;
    public boolean sizeToIntrinsics;
    public Alignment alignment;
    public Object contentScale;
    public float alpha;
    public ColorFilter colorFilter;

    @Override
    public void draw(NodeDrawScope scope) {
        painter.draw(scope);
        scope.drawContent();
    }
}
