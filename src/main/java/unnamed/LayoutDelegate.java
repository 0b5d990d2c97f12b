package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for androidx.compose.ui.node.LayoutNodeLayoutDelegate: the measure and lookahead pass
 * delegates of a layout node and its outer coordinator (coordinateAccessCount =
 * childrenAccessingCoordinatesDuringPlacement).
 */
public final class LayoutDelegate {
    public final LayoutTreeNode layoutNode;
    public final MeasureDelegate measureDelegate = new MeasureDelegate(this);
    public LookaheadDelegate lookaheadDelegate;
    public int coordinateAccessCount;
    public boolean detachedFromLookahead;
    private final MeasuredCoordinator outerCoordinator = new OuterCoordinator();

    public LayoutDelegate(LayoutTreeNode layoutNode) {
        this.layoutNode = layoutNode;
    }

    public MeasuredCoordinator outerCoordinator() {
        return outerCoordinator;
    }

    /** The node's own coordinator: it keeps the constraints and position it is given. */
    private static final class OuterCoordinator extends MeasuredCoordinator {
        long position;

        @Override
        public Placeable measure(long constraints) {
            measureConstraints = constraints;
            return this;
        }

        @Override
        public void placeAt(long position, float zIndex, Function1 layerBlock) {
            this.position = position;
        }
    }
}
