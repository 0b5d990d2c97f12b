// Stand-in for androidx.compose.ui.node.LayoutNodeLayoutDelegate.LookaheadPassDelegate.
package unnamed;

public final class LookaheadDelegate {
    public boolean placed;

    /**
     * Ignores argument; skips children.
     */
    public void markSubtreeNotPlaced(boolean placedInLookahead) {
        placed = false;
    }
}
