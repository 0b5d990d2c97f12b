// R8-merged statics: CompositionLocalKt.CompositionLocalProvider(value, content) and the debug-log
// helpers of androidx.camera.core.Logger.
package unnamed;

import android.util.Log;

public final class CompositionTools {
    private CompositionTools() {
    }

    public static void provideLocals(ProvidedValue value, Object content, Composer composer, int changed) {
        CompositionProviders.provide(new ProvidedValue[] {value}, content, composer, changed);
    }

    public static boolean isLoggable(String tag, int level) {
        return Log.isLoggable(tag, level);
    }

    /**
     * Logs with no level check, unlike CameraX's Logger.d.
     */
    public static void logDebug(String tag, String message) {
        Log.d(tag, message);
    }
}
