// Stand-in for an R8 holder of library statics: d = CompositionLocalProvider(value, content),
// x = the Compose type of a key event (KeyEventType: 2 down, 1 up, 0 unknown), E = CameraX Logger's
// isLoggable check, m = its debug log.
package unnamed;

import android.util.Log;
import android.view.KeyEvent;

public final class vr1 {
    private vr1() {
    }

    public static void d(ProvidedValue value, Object content, z11 composer, int changed) {
        CompositionTools.provideLocals(value, content, (Composer) composer, changed);
    }

    public static int x(KeyEvent event) {
        int action = event.getAction();
        return action == KeyEvent.ACTION_DOWN ? 2 : action == KeyEvent.ACTION_UP ? 1 : 0;
    }

    public static boolean E(String tag, int level) {
        return Log.isLoggable(tag, level);
    }

    public static void m(String tag, String message) {
        if (E(tag, Log.DEBUG)) {
            Log.d(tag, message);
        }
    }
}
