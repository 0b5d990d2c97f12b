package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The audio capture's callbacks for its engines (target: the AudioCapture). Kind 0: the native
 * wake engine heard the wake phrase for a turn state, which opens listening as a wake does. Kind 1:
 * the model installer's keep-running flag, true while the capture is active.
 */
public final class ControllerCallback implements Function1<Object, Object>, CancellationSignal {
    public final Object target;
    public final byte kind;

    public ControllerCallback(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object state) {
        new StateCallback(target, (byte) 5).accept(state);
        return Unit.INSTANCE;
    }

    @Override
    public Object get() {
        return ((AudioCapture) target).active;
    }
}
