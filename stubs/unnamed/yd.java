// Stand-in for androidx.compose.animation.core.AnimationScope: the running animation's value and target.
package unnamed;

public final class yd {
    public Object value;
    public final t93 typeConverter;
    public fe velocityVector;
    /**
     * Final here, unlike Compose, whose scope updates this every frame.
     */
    public final long lastFrameTimeNanos;
    public final Object targetValue;
    public final long startTimeNanos;
    public final y03 onCancel;
    public boolean isRunning = true;

    public yd(Object initialValue, t93 typeConverter, fe velocityVector, long lastFrameTimeNanos, Object targetValue,
            long startTimeNanos, y03 onCancel) {
        this.value = initialValue;
        this.typeConverter = typeConverter;
        this.velocityVector = velocityVector;
        this.lastFrameTimeNanos = lastFrameTimeNanos;
        this.targetValue = targetValue;
        this.startTimeNanos = startTimeNanos;
        this.onCancel = onCancel;
    }

    public void cancelAnimation() {
        isRunning = false;
        onCancel.invoke();
    }
}
