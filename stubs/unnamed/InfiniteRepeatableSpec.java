// Stand-in for androidx.compose.animation.core.InfiniteRepeatableSpec.
package unnamed;

public final class InfiniteRepeatableSpec implements MotionSpec {
    public final Object animation;
    public final int repeatMode;

    /**
     * Takes no initialStartOffset, unlike Compose's.
     */
    public InfiniteRepeatableSpec(Object animation, int repeatMode) {
        this.animation = animation;
        this.repeatMode = repeatMode;
    }
}
