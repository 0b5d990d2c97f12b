// Stand-in for androidx.compose.animation.EnterTransition.
package unnamed;

public abstract class EnterAnimation {
    public final TransitionData data;

    protected EnterAnimation(TransitionData data) {
        this.data = data;
    }
}
