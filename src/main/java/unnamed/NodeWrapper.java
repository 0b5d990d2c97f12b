package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for androidx.compose.ui.node.NodeCoordinator as a layout node's wrapper (formerly
 * LayoutNodeWrapper): the wrapped coordinator, the measured size and position it was given, and the
 * layout node that owns it. Measuring, placing and drawing are a plain stand-in.
 */
public abstract class NodeWrapper extends LayerWrapper {
    public NodeWrapper wrapped;
    public long measuredSize;
    public long position;
    public Object owner;
    public boolean isPlacing;
    private final LayerPainter layerPainter = () -> { };

    /** The layer of a wrapper, painted after placement outside a placement pass. */
    public interface LayerPainter {
        void paint();
    }

    protected NodeWrapper(Descriptor descriptor) {
        this.owner = descriptor;
    }

    public void setMeasureConstraints(long constraints) {
        measureConstraints = constraints;
    }

    public void setMeasuredSize(Placeable result) {
        setMeasureResult(result);
        measuredSize = ((long) width << 32) | (height & 0xffffffffL);
    }

    public void clearMeasureResult() {
    }

    public void placeSelf(long position, float zIndex, Function1 layerBlock) {
        this.position = position;
    }

    public void ensureLayer() {
    }

    public LayerPainter getLayerPainter() {
        return layerPainter;
    }

    public void drawWrapped(Canvas canvas, DrawScope drawScope) {
        draw(canvas, drawScope);
    }

    public abstract void draw(Canvas canvas, DrawScope drawScope);

    public abstract int minIntrinsicWidth(int height);

    public abstract int minIntrinsicHeight(int width);

    public abstract int maxIntrinsicWidth(int height);

    public abstract int maxIntrinsicHeight(int width);

    public abstract void ensureIntrinsicsHelper();

    public abstract IntrinsicsHelper getIntrinsicsHelper();

    public abstract Node getLayoutNode();

    public abstract int calculateAlignmentLine(ComposableHolder line);
}
