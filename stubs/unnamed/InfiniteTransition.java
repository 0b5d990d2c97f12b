// Stand-in for androidx.compose.animation.core.InfiniteTransition: its animations show their target at
// once, so there are no frames to run.
package unnamed;

public class InfiniteTransition implements FrameTarget {
    public void run(Composer composer, int changed) {
    }

    @Override
    public void onFrame(long frameTimeNanos, float durationScale) {
    }
}
