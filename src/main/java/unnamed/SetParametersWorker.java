/*
 * Applies a set of capture parameters through the request control of a LazyCameraRequestControl:
 * invoke obtains the control via getOrInitControl, passes it the stored map, mode and options, and
 * awaits the result with the continuation invoke was given.
 */
package unnamed;

import java.util.Map;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Sets capture parameters once LazyCameraRequestControl's control exists (camera-camera2-pipe-
 * integration suspend lambda).
 */
public final class SetParametersWorker implements Function2<Object, Continuation<Object>, Object> {
    public final LazyCameraRequestControl control;
    public final Map parameters;
    public final ParameterMode type;
    public final ParameterOptions priority;

    /**
     * The completion argument is accepted but not stored.
     */
    public SetParametersWorker(LazyCameraRequestControl control, Continuation completion, Map parameters, ParameterMode type, ParameterOptions priority) {
        this.control = control;
        this.parameters = parameters;
        this.type = type;
        this.priority = priority;
    }

    @Override
    public Object invoke(Object scope, Continuation<Object> continuation) {
        return control.getOrInitControl().setParameters(parameters, type, priority).await(continuation);
    }
}
