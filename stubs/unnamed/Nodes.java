// Stand-in for androidx.compose.ui.node.LayoutModifierNodeKt (invalidateLayout); the stand-in does not
// measure, so there is no layout to invalidate.
package unnamed;

public abstract class Nodes {
    public static void invalidateLayout(xu1 node) {
    }
}
