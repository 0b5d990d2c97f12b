package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The listening toggle's helpers under the names it calls them by: a short vibration and the start of
 * listening after the permission check (LorrotecComposeUtils.requestPermissionsOrStart), its state
 * holders being the main screen's snapshot states.
 */
public final class VoiceUiUtils {
    private VoiceUiUtils() {
    }

    public static void vibrateShort(Context context) {
        LorrotecComposeUtils.vibrateShort(context);
    }

    public static void startListeningIfPermitted(VoiceAssistantController controller, Context context, VoiceSettingsHolder services,
            SharedPreferences preferences, LauncherHolder launcher, StateHolder cameraGranted, StateHolder micGranted,
            StateHolder wakeWordEnabled, StateHolder pendingListen, StateHolder permissionsRequested, boolean listenNow) {
        LorrotecComposeUtils.requestPermissionsOrStart(controller, context, services, preferences, launcher,
                (MutableStateRef) cameraGranted, (MutableStateRef) micGranted, (MutableStateRef) wakeWordEnabled,
                (MutableStateRef) pendingListen, (MutableStateRef) permissionsRequested, listenNow);
    }
}
