package unnamed;

import java.util.Map;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Applies parameters once LazyCameraRequestControl's control exists (camera-camera2-pipe-integration;
 * R8-merged suspend lambda): kind 13 updates parameters (first = Map, second = ParameterOptions),
 * kind 14 sets capture options (first = CaptureConfig, second = Map).
 */
public final class ParameterWorker implements Function2<Object, Continuation<Object>, Object> {
    public final LazyCameraRequestControl control;
    public final Object first;
    public final Object second;
    public final byte kind;

    public ParameterWorker(LazyCameraRequestControl control, Continuation completion, Object first, Object second, byte kind) {
        this.control = control;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Continuation<Object> continuation) {
        RequestControl active = control.getOrInitControl();
        if (kind == 13) {
            return active.updateParameters((Map) first, (ParameterOptions) second).await(continuation);
        }
        return active.setCaptureOptions((CaptureConfig) first, (Map) second).await(continuation);
    }
}
