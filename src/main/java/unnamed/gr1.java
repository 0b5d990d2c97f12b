package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 0: the camera screen's capture mode tab (a single photo or live frames, LiveFrames); the camera stays open. Kind 1: opens or closes the text chat; opening it stops what the assistant is doing.
 */
public final class gr1 implements Function1<Object, Object> {
    private final VoiceAssistantController controller;
    private final MutableState state;
    private final byte kind;

    public gr1(VoiceAssistantController controller, rx1 state, byte kind) {
        this.controller = controller;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 0) {
            CaptureMode mode = (CaptureMode) value;
            boolean started = mode == CaptureMode.Live && state.getValue() != CaptureMode.Live;
            state.setValue(mode);
            if (started) {
                LiveFrames.start(controller, state);
            }
            return Unit.INSTANCE;
        }
        boolean open = (Boolean) value;
        state.setValue(open);
        if (open) {
            controller.stopCurrentWork();
        }
        return Unit.INSTANCE;
    }
}
