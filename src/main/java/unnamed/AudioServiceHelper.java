package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import ir.lorrotec.app.voice.LorrotecForegroundService;

import java.util.UUID;

/**
 * Controls of the foreground audio service. Starting it enables it under a new epoch; each
 * intent carries the epoch as "service_epoch" and the service drops intents of an older one, so
 * a stop invalidates every intent sent before it.
 */
public final class AudioServiceHelper {
    private AudioServiceHelper() {
    }

    public static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("lorrotec-settings", 0);
    }

    /** startAudioService with the App origin. */
    public static boolean startAudioServiceDefault(Context context, String action, boolean enable, int defaultsMask) {
        return startAudioService(context, action, enable, AssistantSource.App);
    }

    /**
     * Sends action to the service; enable first enables a disabled service under a new epoch.
     * False when the system refuses the start.
     */
    public static boolean startAudioService(Context context, String action, boolean enable, AssistantSource origin) {
        SharedPreferences prefs = preferences(context);
        String epoch = prefs.getString("audio_service_epoch", null);
        boolean enabled = prefs.getBoolean("audio_service_enabled", false);
        if (enable && (!enabled || epoch == null)) {
            epoch = UUID.randomUUID().toString();
            enabled = true;
        }
        if (!enabled) {
            return false;
        }
        prefs.edit()
            .putString("audio_service_epoch", epoch)
            .putBoolean("audio_service_enabled", true)
            .putString("audio_service_origin", origin.name())
            .commit();
        return send(context, action, epoch);
    }

    private static boolean send(Context context, String action, String epoch) {
        Intent intent = new Intent(context, LorrotecForegroundService.class)
            .setAction(action)
            .putExtra("service_epoch", epoch);
        try {
            context.startForegroundService(intent);
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    /** Disables the service and forgets its epoch, so no earlier intent is accepted again. */
    public static void resetAudioServiceState(Context context) {
        preferences(context).edit()
            .putBoolean("audio_service_enabled", false)
            .remove("audio_service_epoch")
            .commit();
    }

    /** Asks a running service to stop the current listening turn. */
    public static void stopListening(Context context) {
        if (LorrotecForegroundService.instance != null) {
            send(context, "ir.lorrotec.app.audio.STOP_LISTENING", preferences(context).getString("audio_service_epoch", null));
        }
    }

    /** Whether the app's screen is showing; a running service re-checks its environment. */
    public static void setServiceEnabled(boolean visible) {
        LorrotecForegroundService.visibleAtStart = visible;
        LorrotecForegroundService service = LorrotecForegroundService.instance;
        if (service != null) {
            new Handler(Looper.getMainLooper()).post(new ServiceRunnable(service, visible, (byte) 1));
        }
    }
}
