/*
 * Starts activities from outside the app's own screens by reusing a tracked activity or, failing
 * that, the live voice interaction service. Both static helpers read currentActivity, which other
 * code must set. Both skip an activity that is finishing or destroyed, and they report through
 * their boolean result whether anything was started. launchIntent also needs nd1.j to accept the
 * context. sendPendingIntent needs the screen to be interactive and the keyguard to be unlocked or
 * absent, and it has no service fallback.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityOptions;
import android.app.KeyguardManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;

import ir.lorrotec.app.voice.LorrotecVoiceInteractionService;

import java.lang.ref.WeakReference;

public abstract class ActivityLauncher {
    /**
     * Weak, so a held activity can still be collected; get() then yields null and both helpers
     * fall through to their fallbacks. Starts out empty.
     */
    public static WeakReference currentActivity = new WeakReference<>(null);

    /** As an activity-result launcher (the name callers give ActivityResultLauncher): starts the request for input. */
    public abstract void launch(Object input);

    public static boolean launchIntent(Context context, Intent intent) {
        // Throws NullPointerException at once when context is null, before any other check.
        context.getClass();

        if (nd1.j(context)) {
            Activity activity = (Activity) currentActivity.get();

            if (activity != null) {
                boolean finishing = activity.isFinishing();
                Activity activity2 = null;
                if (!finishing && !activity.isDestroyed()) {
                    activity2 = activity;
                }
                if (activity2 != null) {
                    // addFlags changes and returns the caller's own intent object, so NEW_TASK
                    // stays set on it after this call.
                    activity2.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    return true;
                }
            }
            LorrotecVoiceInteractionService service = LorrotecVoiceInteractionService.instance;
            // Only a service that exists, is not marked destroyed and passes nd1.B is used as the
            // fallback.
            boolean x = (service == null || service.destroyed) ? false : nd1.B(service);

            // The service must also pass nd1.j, the same check already applied to the caller's
            // context.
            if (x && nd1.j(service)) {
                // Copies the intent before adding NEW_TASK, so on this path the caller's intent is
                // left unchanged.
                service.startActivity(new Intent(intent).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return true;
            }
        }
        return false;
    }

    public static boolean sendPendingIntent(Context context, PendingIntent pendingIntent) throws PendingIntent.CanceledException {
        PowerManager systemService = context.getSystemService(PowerManager.class);
        // With the screen off, or no PowerManager available, nothing is sent.
        if (systemService == null || !systemService.isInteractive()) {
            return false;
        }

        KeyguardManager keyguardManager = context.getSystemService(KeyguardManager.class);
        // A locked keyguard returns false; only an unlocked or absent keyguard lets the tracked
        // activity send.
        if (keyguardManager == null || !keyguardManager.isKeyguardLocked()) {
            Activity activity = (Activity) currentActivity.get();

            if (activity != null) {
                boolean finishing = activity.isFinishing();
                Activity activity2 = null;
                if (!finishing && !activity.isDestroyed()) {
                    activity2 = activity;
                }
                if (activity2 != null) {
                    Bundle bundle = null;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        ActivityOptions options = ActivityOptions.makeBasic();
                        // From Android 14 on, the options carry a value set through j9.p: 4 from
                        // API 36 up, 1 below it. Older versions send with no options bundle.
                        j9.p(options, Build.VERSION.SDK_INT >= 36 ? 4 : 1);
                        bundle = options.toBundle();
                    }
                    // The tracked activity is the context for the send, with code 0 and no fill-in
                    // intent or callback. A CanceledException from a cancelled intent propagates
                    // to the caller.
                    pendingIntent.send(activity2, 0, null, null, null, null, bundle);
                    return true;
                }
            }
            return false;
        }
        return false;
    }
}
