/*
 * Effect body that takes a scope and a continuation but never suspends. When the camera mode is
 * active and the camera permission state is false, it marks the vision request and calls
 * requestPermissionsOrStart with the stored states. In every other case it returns Unit at once.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The camera was opened without the camera permission: the vision request waits for it and the
 * missing permissions are asked for (without listening).
 */
public final class CameraModeEffect implements Function2<Object, Object, Object> {
    private final boolean cameraActive;
    private final VoiceAssistantController controller;
    private final Context context;
    private final VoiceSettingsHolder services;
    private final SharedPreferences preferences;
    private final ActivityLauncher launcher;
    /**
     * Six shared states kept by position: 0 camera permission, 1 vision request, 2 microphone, 3
     * wake word, 4 pending listen, 5 permissions requested; the casts in invoke depend on this
     * order.
     */
    private final Object[] states;

    public CameraModeEffect(boolean cameraActive, Object cameraGranted, Object visionRequested,
            VoiceAssistantController controller, Context context, VoiceSettingsHolder services, SharedPreferences preferences,
            ActivityLauncher launcher, Object micGranted, Object wakeWordEnabled, Object pendingListen,
            Object permissionsRequested, Object completion) {
        this.cameraActive = cameraActive;
        this.controller = controller;
        this.context = context;
        this.services = services;
        this.preferences = preferences;
        this.launcher = launcher;
        this.states = new Object[]{cameraGranted, visionRequested, micGranted, wakeWordEnabled, pendingListen,
                permissionsRequested};
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Either the camera is off or the permission is already held: there is nothing to ask for,
        // and the vision flag is left as it is.
        if (!cameraActive || (Boolean) ((MutableState) states[0]).getValue()) {
            return Unit.INSTANCE;
        }
        ((MutableState) states[1]).setValue(Boolean.TRUE);
        LorrotecComposeUtils.requestPermissionsOrStart(controller, context, services, preferences, launcher,
                (MutableStateRef) states[0], (MutableStateRef) states[2], (MutableStateRef) states[3],
                (MutableStateRef) states[4], (MutableStateRef) states[5], false);
        return Unit.INSTANCE;
    }
}
