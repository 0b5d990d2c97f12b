/*
 * Runs one measure or placement step of a layout node, chosen by the mode byte given at
 * construction, so the step can be passed around as a no-argument function. Mode 0 measures the
 * node's outer coordinator with its stored constraints. Mode 1 places the node's children and
 * reconciles their placement bookkeeping in several sweeps over the child list. Any other mode
 * places the node itself in its parent's placement scope at its stored position and z-index. Every
 * mode returns Unit.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LayoutPassAction implements Function0 {

    /**
     * Selects the step: 0 measures, 1 places the children, any other value places this node.
     */
    public final byte mode;
    public final MeasureDelegate node;

    public LayoutPassAction(MeasureDelegate node, byte mode) {
        this.mode = mode;
        this.node = node;
    }


    @Override
    public final Object invoke() {
        final byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        
        final MeasureDelegate node = this.node; 
        switch (mode) {
            case 0:
             {
                    // Uses the constraints already stored on the node, so they must be set before
                    // this runs.
                    node.layoutDelegate.outerCoordinator().measure(node.constraints);
                    return unit;
                }
            case 1:
            {
                        LayoutDelegate delegate = node.layoutDelegate;
                        // Zeroed at the start of every child-placement pass.
                        delegate.coordinateAccessCount = 0;
                        LayoutTreeNode layoutNode = delegate.layoutNode;
                        NodeVector children = layoutNode.children();
                        // First sweep: each child's last place order is saved and its current
                        // order set to the Integer.MAX_VALUE sentinel, so a child not reached by
                        // the placement below keeps that sentinel. It also clears placedByParent
                        // and drops an InLayoutBlock usage to NotUsed.
                        for (int i2 = 0, i = children.size; i2 < i; i2++) {
                            LayoutDelegate childDelegate = ((LayoutTreeNode) children.content[i2]).layoutDelegate;
                            childDelegate.measureDelegate.previousPlaceOrder = childDelegate.measureDelegate.placeOrder;
                            childDelegate.measureDelegate.placeOrder = Integer.MAX_VALUE;
                            childDelegate.measureDelegate.placedByParent = false;
                            if (childDelegate.measureDelegate.usageByParent == UsageKind.InLayoutBlock) {
                                childDelegate.measureDelegate.usageByParent = UsageKind.NotUsed;
                            }
                        }
                        NodeVector children2 = layoutNode.children();
                        // Alignment-line use is cleared so this pass can set it again; the last
                        // sweep copies the result into previouslyUsedInParentLayout.
                        for (int i5 = 0, i3 = children2.size; i5 < i3; i5++) {
                            ((LayoutTreeNode) children2.content[i5]).layoutDelegate.measureDelegate.alignmentLines.usedInParentLayout = false;
                        }
                        // When this node is placed under a motion frame, the flag is pushed to
                        // every child's coordinator just for placeChildren and cleared right
                        // after, so it does not carry into later passes.
                        if (node.innerCoordinator().placedUnderMotionFrame) {
                            VectorList childList = (VectorList) layoutNode.childList();
                            for (int i6 = 0, count = ((NodeVector) childList.vector).size; i6 < count; i6++) {
                                ((NodeCoordinator) ((LayoutTreeNode) childList.get(i6)).nodeChain.coordinator).placedUnderMotionFrame = true;
                            }
                        }
                        // The node's measure result places the children between the two flag
                        // updates.
                        node.innerCoordinator().measureResult().placeChildren();
                        if (node.innerCoordinator().placedUnderMotionFrame) {
                            VectorList childList2 = (VectorList) layoutNode.childList();
                            for (int i6 = 0, count = ((NodeVector) childList2.vector).size; i6 < count; i6++) {
                                ((NodeCoordinator) ((LayoutTreeNode) childList2.get(i6)).nodeChain.coordinator).placedUnderMotionFrame = false;
                            }
                        }
                        NodeVector children3 = layoutNode.children();
                        for (int i6 = 0, i4 = children3.size; i6 < i4; i6++) {
                            LayoutTreeNode child = (LayoutTreeNode) children3.content[i6];
                            LayoutDelegate childDelegate2 = child.layoutDelegate;
                            // A place order that differs from last pass means the child order
                            // changed, so the parent is notified and its layer invalidated.
                            // Example: previous order 2 and current MAX_VALUE means the child was
                            // skipped this time.
                            if (childDelegate2.measureDelegate.previousPlaceOrder != child.placeOrder()) {
                                layoutNode.onChildOrderChanged();
                                layoutNode.invalidateLayer();
                                // the child was not placed during this pass
                                if (child.placeOrder() == Integer.MAX_VALUE) {
                                    // The lookahead subtree is marked not placed only when the
                                    // child is detached from lookahead or was placed in it; the
                                    // main subtree is marked in either case.
                                    if (childDelegate2.detachedFromLookahead || LayoutNodeHelpers.isPlacedInLookahead(child)) {
                                        LookaheadDelegate lookahead = childDelegate2.lookaheadDelegate;
                                        // Throws NullPointerException if the lookahead delegate is
                                        // null.
                                        lookahead.getClass();
                                        lookahead.markSubtreeNotPlaced(false);
                                    }
                                    childDelegate2.measureDelegate.markSubtreeNotPlaced();
                                }
                            }
                        }
                        NodeVector children4 = layoutNode.children();
                        // Last sweep: this pass's alignment-line use becomes the previous value
                        // for the next pass.
                        for (int i7 = 0, i5 = children4.size; i7 < i5; i7++) {
                            AlignmentState lines = ((LayoutTreeNode) children4.content[i7]).layoutDelegate.measureDelegate.alignmentLines;
                            lines.previouslyUsedInParentLayout = lines.usedInParentLayout;
                        }
                        return unit;
            }
            default:
            {
                    LayoutDelegate delegate = node.layoutDelegate;
                    // The placement scope comes from the wrapping coordinator when there is one,
                    // otherwise from the owner view of the layout node.
                    WrappingCoordinator wrappedBy = delegate.outerCoordinator().wrappedBy;
                    PlacementContext parentPlacement;
                    if (wrappedBy != null) {
                        parentPlacement = wrappedBy.placementScope;
                    } else {
                        parentPlacement = ((ComposeHostView) OwnerLookup.requireOwner(delegate.layoutNode)).getPlacementScope();
                    }

                    LayerBlock layer = node.layerBlock;
                    // Both branches run the same steps; the only difference is whether the layer
                    // block is passed to placeAt or null.
                    if (layer == null) {

                        MeasuredCoordinator coordinator = delegate.outerCoordinator();
                        long j = node.position;
                        float f = node.zIndex;
                        parentPlacement.prepareForPlacement(coordinator);
                        // prepareForPlacement runs first on the same coordinator. The target is
                        // the stored position plus the coordinator's apparent offset, added as
                        // packed offsets by PackedOffset.plus.
                        coordinator.placeAt(PackedOffset.plus(j, coordinator.apparentOffset), f, null);
                        
                    } else {

                        MeasuredCoordinator coordinator = delegate.outerCoordinator();
                        long j = node.position;
                        float f = node.zIndex;
                        parentPlacement.prepareForPlacement(coordinator);
                        coordinator.placeAt(PackedOffset.plus(j, coordinator.apparentOffset), f, layer);
                    }

                    return unit;
                }
            
        }
    }
    
}
