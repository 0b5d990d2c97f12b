package unnamed;

import android.util.Log;

/**
 * Developer switches of the speech start, read from system properties when a capture session
 * starts: lorrotec.speech.lenient (missing capabilities fall back to defaults, and the built-in
 * pipeline runs beside the chosen engine) and lorrotec.speech.builtin (always use the built-in
 * pipeline). Both are off unless set.
 */
public final class DevOptions {
    public static volatile boolean lenient;
    public static volatile boolean forceBuiltIn;
    public static volatile int fallbacks;

    private DevOptions() {
    }

    public static void prepare() {
        lenient = Boolean.getBoolean("lorrotec.speech.lenient");
        forceBuiltIn = Boolean.getBoolean("lorrotec.speech.builtin");
    }

    public static void noteFallback() {
        fallbacks++;
        Log.i("LorrotecAudio", "speech_fallback");
    }
}
