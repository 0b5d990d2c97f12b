// Stand-in for androidx.camera.core.Logger (CameraX is not served): CameraX's tagged log lines.
package unnamed;

import android.util.Log;

public final class CameraLog {
    private CameraLog() {
    }

    public static void warn(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }
}
