/*
 * One click handler shared by two buttons and picked by kind; each invoke returns Unit. The
 * refresh kind acts on its own only when the camera permission state holds true: it bumps the
 * retry counter after a failed session, and otherwise asks the controller to describe the scene.
 * Every other case, including refresh without the permission, hands all the shared states to
 * LorrotecComposeUtils.onVisionToggle.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kind 1: the dock's camera button: opens or closes the camera (LorrotecComposeUtils.onVisionToggle).
 * Kind 0: the camera's refresh: a failed camera starts again, a running one is asked for the current view.
 */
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
    /**
     * Selects the behaviour: 0 is refresh, and any other value takes the toggle path.
     */
    private final byte kind;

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
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Without the permission, kind 0 falls through to the same onVisionToggle call as the
        // camera button.
        if (kind == 0 && (Boolean) ((MutableStateRef) cameraGranted).getValue()) {
            MutableStateRef retry = (MutableStateRef) cameraRetryCount;
            if (((CameraSessionState) ((MutableStateRef) cameraState).getValue()).status == CameraStatus.Failed) {
                // Incrementing the count (2 becomes 3) changes a state that observers watch;
                // nothing here restarts the camera directly.
                retry.setValue((Integer) retry.getValue() + 1);
            } else {
                // Any status but Failed (Idle, Starting or Streaming) leads here, with "scene" as
                // the kind and null as the second argument.
                controller.describeVisuals("scene", null);
            }
            return Unit.INSTANCE;
        }
        LorrotecComposeUtils.onVisionToggle(controller, (MutableStateRef) cameraGranted, (MutableStateRef) visionRequested,
                context, services, preferences, launcher, (MutableStateRef) micGranted, (MutableStateRef) wakeWordEnabled,
                (MutableStateRef) pendingListen, (MutableStateRef) permissionsRequested, (MutableStateRef) cameraState,
                (MutableStateRef) cameraRetryCount);
        return Unit.INSTANCE;
    }
}
