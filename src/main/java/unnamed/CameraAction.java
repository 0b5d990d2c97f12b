package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The dock's camera button: opens or closes the camera (LorrotecComposeUtils.onVisionToggle). */
public final class CameraAction implements Function0<Object> {
    private final VoiceAssistantController controller;
    private final Object cameraGranted;
    private final Object visionRequested;
    private final Context context;
    private final VoiceSettingsHolder services;
    private final SharedPreferences preferences;
    private final ActivityLauncher launcher;
    private final Object micGranted;
    private final Object wakeWordEnabled;
    private final Object pendingListen;
    private final Object permissionsRequested;
    private final Object cameraState;
    private final Object cameraRetryCount;

    public CameraAction(VoiceAssistantController controller, Object cameraGranted, Object visionRequested, Context context,
            VoiceSettingsHolder services, SharedPreferences preferences, ActivityLauncher launcher, Object micGranted,
            Object wakeWordEnabled, Object pendingListen, Object permissionsRequested, Object cameraState,
            Object cameraRetryCount, byte kind) {
        this.controller = controller;
        this.cameraGranted = cameraGranted;
        this.visionRequested = visionRequested;
        this.context = context;
        this.services = services;
        this.preferences = preferences;
        this.launcher = launcher;
        this.micGranted = micGranted;
        this.wakeWordEnabled = wakeWordEnabled;
        this.pendingListen = pendingListen;
        this.permissionsRequested = permissionsRequested;
        this.cameraState = cameraState;
        this.cameraRetryCount = cameraRetryCount;
    }

    @Override
    public Object invoke() {
        LorrotecComposeUtils.onVisionToggle(controller, (MutableStateRef) cameraGranted, (MutableStateRef) visionRequested,
                context, services, preferences, launcher, (MutableStateRef) micGranted, (MutableStateRef) wakeWordEnabled,
                (MutableStateRef) pendingListen, (MutableStateRef) permissionsRequested, (MutableStateRef) cameraState,
                (MutableStateRef) cameraRetryCount);
        return Unit.INSTANCE;
    }
}
