// Stand-in for androidx.compose.animation.core.InfiniteTransition: its animations show their target at
// once, so there are no frames to run.
package unnamed;

public class InfiniteTransition implements FrameTarget {
    /** The animations running in this transition (those composed and not yet disposed). */
    public final java.util.List<TransitionAnimationState> animations = new java.util.ArrayList<>();

    public void addAnimation(TransitionAnimationState animation) {
        animations.add(animation);
    }

    public void removeAnimation(TransitionAnimationState animation) {
        animations.remove(animation);
    }

    public void run(Composer composer, int changed) {
    }

    @Override
    public void onFrame(long frameTimeNanos, float durationScale) {
    }
}
