// Stand-in for androidx.compose.animation.core.AnimationState: value, velocity and frame times.
package unnamed;

public class AnimationState extends ae {
    public final t93 typeConverter;
    /**
     * A plain field here; in Compose this value is snapshot state, so recomposition observes reads
     * of it.
     */
    public Object value;
    public fe velocityVector;
    public long lastFrameTimeNanos;
    public long finishedTimeNanos;
    public boolean isRunning;

    public AnimationState(t93 typeConverter, Object value, fe velocityVector, long lastFrameTimeNanos, long finishedTimeNanos,
            boolean isRunning) {
        this.typeConverter = typeConverter;
        this.value = value;
        this.velocityVector = velocityVector;
        this.lastFrameTimeNanos = lastFrameTimeNanos;
        this.finishedTimeNanos = finishedTimeNanos;
        this.isRunning = isRunning;
    }

    public t93 getTypeConverter() {
        return typeConverter;
    }

    public Object getValue() {
        return value;
    }

    public fe getVelocityVector() {
        return velocityVector;
    }

    public long getLastFrameTimeNanos() {
        return lastFrameTimeNanos;
    }

    public long getFinishedTimeNanos() {
        return finishedTimeNanos;
    }

    public boolean isRunning() {
        return isRunning;
    }
}
