// Stand-in for the logging of camera-pipe (Log.isLoggable("CXCP", level)) and CameraX's
// androidx.camera.core.Logger (d, w), as one R8-merged holder.
package unnamed;

import android.util.Log;

public final class LogUtil {
    private LogUtil() {
    }

    public static boolean isLoggable(String tag, int level) {
        return Log.isLoggable(tag, level);
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void warn(String tag, String message, Throwable throwable) {
        Log.w(tag, message, throwable);
    }
}
