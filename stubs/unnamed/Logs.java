// Stand-in for the camera libraries' logging helpers: androidx.camera.core.Logger.e (log), the
// AutoValue null-check thrower (error) and camera-pipe's Log.isLoggable check.
package unnamed;

import android.util.Log;

public final class Logs {
    private Logs() {
    }

    public static void log(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }

    public static void error(String message) {
        throw new NullPointerException(message);
    }

    public static boolean isLoggable(String tag, int level) {
        return Log.isLoggable(tag, level);
    }
}
