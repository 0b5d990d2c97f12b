package unnamed;

import android.app.KeyguardManager;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.Context;
import android.os.PowerManager;
import android.service.voice.VoiceInteractionService;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

import ir.lorrotec.app.voice.LorrotecVoiceInteractionService;

public abstract class nd1 {
    /** The device is ready for an activity to be shown: the screen is on and not locked. */
    public static boolean j(Context context) {
        PowerManager power = context.getSystemService(PowerManager.class);
        KeyguardManager keyguard = context.getSystemService(KeyguardManager.class);
        return power != null && power.isInteractive() && (keyguard == null || !keyguard.isKeyguardLocked());
    }

    /** The service is the system's active voice interaction service. */
    public static boolean B(Object service) {
        Context context = (Context) service;
        return VoiceInteractionService.isActiveService(context, new ComponentName(context, LorrotecVoiceInteractionService.class));
    }

    /** kotlinx.coroutines' CoroutineContext.job: the context's Job. */
    public static Job u(CoroutineContext context) {
        return JobKt.getJob(context);
    }

    /** Whether this app is the active assistant, re-read when the assistant settings return. */
    public static Object C(Context context) {
        return Boolean.valueOf(B(context));
    }

    /** The text as a clipboard entry: plain text, no label. */
    public static ClipData P(AnnotatedText text) {
        return ClipData.newPlainText(null, text.text);
    }
}
