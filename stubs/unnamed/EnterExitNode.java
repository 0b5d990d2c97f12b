// Stand-in for androidx.compose.animation.EnterExitTransitionModifierNode (its enter and exit).
package unnamed;

public final class EnterExitNode {
    public final EnterAnimation enter;
    public final ExitAnimation exit;
    /** Where the content slides to when it has exited (IntOffset.Zero unless a slide sets it). */
    public PackedOffset exitTarget = new PackedOffset(0L);

    public EnterExitNode(EnterAnimation enter, ExitAnimation exit) {
        this.enter = enter;
        this.exit = exit;
    }
}
