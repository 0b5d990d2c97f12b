package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Kind 7: once the assistant has been shown over another app, the overlay hint counts as seen.
 * Kind 8: the camera failed: its error becomes the controller's error message.
 */
public final class StateWatchEffect implements Function2<Object, Object, Object> {
    private final Object first;
    private final Object second;
    private final byte kind;

    public StateWatchEffect(Object first, Object second, Object completion, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (kind == 7) {
            if (Boolean.TRUE.equals(((State) first).getValue())) {
                ((MutableState) second).setValue(Boolean.TRUE);
            }
            return Unit.INSTANCE;
        }
        CameraSessionState camera = (CameraSessionState) ((State) second).getValue();
        if (camera.status == CameraStatus.Failed) {
            ((VoiceAssistantController) first).reportCurrentError(camera.errorText);
        }
        return Unit.INSTANCE;
    }
}
