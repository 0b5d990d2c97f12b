// Stand-in for androidx.compose.animation.EnterExitTransitionModifierNode (its enter and exit).
package unnamed;

public final class EnterExitNode {
    public final EnterAnimation enter;
    public final ExitAnimation exit;

    public EnterExitNode(EnterAnimation enter, ExitAnimation exit) {
        this.enter = enter;
        this.exit = exit;
    }
}
