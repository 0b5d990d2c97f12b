// Stand-in for androidx.core.app.ActivityOptionsCompat: sets the PendingIntent background-activity-start mode.
package unnamed;

import android.app.ActivityOptions;

public abstract class j9 {
    public static void p(ActivityOptions options, int mode) {
        options.setPendingIntentBackgroundActivityStartMode(mode);
    }
}
