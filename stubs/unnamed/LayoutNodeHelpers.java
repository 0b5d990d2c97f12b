// Stand-in for the LayoutNode helper that tells whether a node was placed in the lookahead pass; the
// stand-in has no lookahead, so none was.
package unnamed;

public final class LayoutNodeHelpers {
    private LayoutNodeHelpers() {
    }

    public static boolean isPlacedInLookahead(LayoutNode node) {
        return false;
    }
}
