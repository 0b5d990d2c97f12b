// Stand-in for androidx.compose.ui.node.ObserverModifierNodeKt (observeReads) as PainterNode names it.
package unnamed;

public abstract class ObserverHelpers extends NodeObservers {
}
