/*
 * Runs as a coroutine body that never suspends: it closes the control's camera control when
 * present and returns Unit. Before any control exists, it does nothing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Closes LazyCameraRequestControl's control, if one was made (camera-camera2-pipe-integration;
 * R8-merged suspend lambda, kind 2).
 */
public final class CloseWorker implements Function2<Object, Object, Object> {
    public final LazyCameraRequestControl control;
    public final byte kind;

    public CloseWorker(Continuation completion, LazyCameraRequestControl control, byte kind) {
        this.control = control;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Reading the field once into a local keeps the null check and the close on the same
        // object.
        RequestControl active = control.cameraControl;
        if (active != null) {
            active.close();
        }
        return Unit.INSTANCE;
    }
}
