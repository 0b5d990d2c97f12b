/*
 * A two-argument function whose invoke asks the lazily created control to apply the stored capture
 * template and then awaits the result on the caller's continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Sets the capture template once LazyCameraRequestControl's control exists (camera-camera2-pipe-
 * integration suspend lambda).
 */
public final class TemplateWorker implements Function2<Object, Continuation<Object>, Object> {
    public final LazyCameraRequestControl control;
    public final int template;

    public TemplateWorker(LazyCameraRequestControl control, Continuation completion, int template) {
        this.control = control;
        this.template = template;
    }

    @Override
    public Object invoke(Object scope, Continuation<Object> continuation) {
        // getOrInitControl runs before setTemplate on every call, and the value of await is
        // returned unchanged to the invoker.
        return control.getOrInitControl().setTemplate(template).await(continuation);
    }
}
