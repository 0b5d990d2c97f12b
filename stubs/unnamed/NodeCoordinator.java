// Stand-in for androidx.compose.ui.node.NodeCoordinator: the coordinator of a layout node or of one
// of its layout modifiers. Its other names (WrappingCoordinator, MeasuredCoordinator, LayerWrapper,
// NodeWrapper) extend it in a chain, so that a coordinator is each of them. Measuring and placing are
// a plain stand-in: a coordinator keeps the constraints, size and position it is given.
package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;

public abstract class NodeCoordinator extends xz1 implements MeasureScope, os1, LayoutCoordinates {
    /** isPlacedUnderMotionFrameOfReference. */
    public boolean placedUnderMotionFrame;
    public long apparentOffset;
    public WrappingCoordinator wrappedBy;
    public long measureConstraints;
    private Placeable measureResult;

    public abstract Placeable measure(long constraints);

    public abstract void placeAt(long position, float zIndex, Function1 layerBlock);

    @Override
    public n82 e(long constraints) {
        measure(constraints);
        return this;
    }

    @Override
    public long getSize() {
        return ((long) width << 32) | (height & 0xFFFFFFFFL);
    }

    public Placeable measureResult() {
        return measureResult != null ? measureResult : this;
    }

    public void setMeasureResult(Placeable result) {
        measureResult = result;
        if (result != null) {
            width = U = result.width;
            height = V = result.height;
        }
    }

    @Override
    public float toPx(float dp) {
        return dp;
    }

    @Override
    public float toDp(float px) {
        return px;
    }

    @Override
    public Placeable layout(int width, int height, Map alignmentLines, Function1 placementBlock) {
        return new PlacedContent() {
            {
                this.width = width;
                this.height = height;
            }
        };
    }
}
