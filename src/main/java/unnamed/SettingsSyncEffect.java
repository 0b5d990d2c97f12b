package unnamed;

import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The microphone is the permission dialog's while one is up: the controller's input is held (its
 * notice says it waits) until the permissions have been answered.
 */
public final class SettingsSyncEffect implements Function2<Object, Object, Object> {
    private final VoiceAssistantController controller;
    private final Object permissionsRequested;

    public SettingsSyncEffect(VoiceAssistantController controller, Object sessionFlag, Object overlayFlag,
            Object permissionsRequested, Object completion, byte kind) {
        this.controller = controller;
        this.permissionsRequested = permissionsRequested;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        controller.setEnabled(!(Boolean) ((State) permissionsRequested).getValue());
        return Unit.INSTANCE;
    }
}
