// Stand-in for a frame-driven animation target (InfiniteTransition.onFrame).
package unnamed;

public interface FrameTarget {
    void onFrame(long frameTimeNanos, float durationScale);
}
