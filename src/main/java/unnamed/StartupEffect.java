/*
 * A Compose effect body run as a coroutine block: it reads the permissions-requested flag and,
 * while that is unset, hands the controller, context, settings, preferences, launcher and the five
 * state cells to LorrotecComposeUtils.requestPermissionsOrStart. The constructor packs the five
 * states into one array, and invoke picks them back out by position.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The main screen's first composition: the camera, microphone (and notification) permissions are
 * asked for unless already asked in this session; with them granted the audio service or the
 * runtime starts (LorrotecComposeUtils.requestPermissionsOrStart, without listening).
 */
public final class StartupEffect implements Function2<Object, Object, Object> {
    private final VoiceAssistantController controller;
    private final Context context;
    private final VoiceSettingsHolder services;
    private final SharedPreferences preferences;
    private final ActivityLauncher launcher;
    private final Object[] states;

    public StartupEffect(VoiceAssistantController controller, Context context, VoiceSettingsHolder services,
            SharedPreferences preferences, ActivityLauncher launcher, Object cameraGranted, Object micGranted,
            Object wakeWordEnabled, Object pendingListen, Object permissionsRequested, Object completion) {
        this.controller = controller;
        this.context = context;
        this.services = services;
        this.preferences = preferences;
        this.launcher = launcher;
        // Index order is what invoke relies on: 0 camera granted, 1 microphone granted, 2 wake
        // word enabled, 3 pending listen, 4 permissions requested; each slot is cast back to State
        // or MutableStateRef by its index.
        this.states = new Object[]{cameraGranted, micGranted, wakeWordEnabled, pendingListen, permissionsRequested};
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // A true flag at index 4 ends the effect at once, so a later run of the same effect does
        // not ask again.
        if ((Boolean) ((State) states[4]).getValue()) {
            return Unit.INSTANCE;
        }
        LorrotecComposeUtils.requestPermissionsOrStart(controller, context, services, preferences, launcher,
                (MutableStateRef) states[0], (MutableStateRef) states[1], (MutableStateRef) states[2],
                (MutableStateRef) states[3], (MutableStateRef) states[4], false);
        return Unit.INSTANCE;
    }
}
