// Stand-in for the withFrameNanos callback that ticks a FrameTarget with the duration scale.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FrameTick implements Function1<Object, Object> {
    public final FrameTarget target;
    public final float scale;
    public final int kind;

    public FrameTick(FrameTarget target, float scale, int kind) {
        this.target = target;
        this.scale = scale;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object frameTimeNanos) {
        target.onFrame((Long) frameTimeNanos, scale);
        return kotlin.Unit.INSTANCE;
    }
}
