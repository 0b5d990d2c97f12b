package unnamed;

import android.util.Log;

/** The audio engine's diagnostic log. */
public final class ThrowableHolderLog {
    private ThrowableHolderLog() {
    }

    public static void log(String event) {
        Log.w("LorrotecAudio", event);
    }
}
