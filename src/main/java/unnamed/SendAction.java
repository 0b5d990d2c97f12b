/*
 * Handles a press of the main microphone button in two steps. First it stamps lastInteractionTime
 * with SystemClock.elapsedRealtime. Then it hands the kept states and the activity launcher to
 * LorrotecComposeUtils.requestPermissionsOrStart with listenNow true. Only the controller,
 * services, context, preferences, launcher and the permission and listen states are kept for that
 * call.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The main screen's microphone action: the interaction is timed, and listening starts through the
 * audio service (with its tone), the missing permissions asked first
 * (LorrotecComposeUtils.requestPermissionsOrStart with listenNow).
 */
public final class SendAction implements Function0<Object> {
    private final VoiceAssistantController controller;
    private final VoiceSettingsHolder services;
    private final Context context;
    private final Object permissionsRequested;
    private final Object lastInteractionTime;
    private final SharedPreferences preferences;
    private final ActivityLauncher launcher;
    private final Object cameraGranted;
    private final Object micGranted;
    private final Object wakeWordEnabled;
    private final Object pendingListen;

    public SendAction(boolean cameraActive, VoiceAssistantController controller, VoiceSettingsHolder services, Context context,
            Object permissionsRequested, Object lastInteractionTime, Object uiState, Object sessionExtra, Object sessionFlag,
            Object overlaySeen, Object settings, SharedPreferences preferences, ActivityLauncher launcher,
            Object cameraGranted, Object micGranted, Object wakeWordEnabled, Object pendingListen) {
        this.controller = controller;
        this.services = services;
        this.context = context;
        this.permissionsRequested = permissionsRequested;
        // elapsedRealtime counts from boot, including deep sleep, so the stored time is not moved
        // by wall-clock changes.
        this.lastInteractionTime = lastInteractionTime;
        this.preferences = preferences;
        this.launcher = launcher;
        this.cameraGranted = cameraGranted;
        this.micGranted = micGranted;
        this.wakeWordEnabled = wakeWordEnabled;
        this.pendingListen = pendingListen;
    }

    @Override
    public Object invoke() {
        ((MutableState) lastInteractionTime).setValue(SystemClock.elapsedRealtime());
        // The timestamp is written first, so the press counts as an interaction even when a
        // permission request comes before the listening.
        LorrotecComposeUtils.requestPermissionsOrStart(controller, context, services, preferences, launcher,
                (MutableStateRef) cameraGranted, (MutableStateRef) micGranted, (MutableStateRef) wakeWordEnabled,
                (MutableStateRef) pendingListen, (MutableStateRef) permissionsRequested, true);
        return Unit.INSTANCE;
    }
}
