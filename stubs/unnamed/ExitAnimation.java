// Stand-in for androidx.compose.animation.ExitTransitionImpl.
package unnamed;

/**
 * Lacks equals, unlike Compose's ExitTransition, which equals any exit with equal data.
 */
public final class ExitAnimation {
    public final TransitionData data;

    public ExitAnimation(TransitionData data) {
        this.data = data;
    }
}
