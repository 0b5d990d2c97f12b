// Stand-in for compose-foundation's Api34Impl/Api36Impl: lets a sent PendingIntent start an activity from the background.
package unnamed;

import android.app.ActivityOptions;

public abstract class BackgroundStartOptions {
    public static void applyApi34(ActivityOptions options) {
        // MODE_BACKGROUND_ACTIVITY_START_ALLOWED
        options.setPendingIntentBackgroundActivityStartMode(1);
    }

    public static void applyApi36(ActivityOptions options) {
        // MODE_BACKGROUND_ACTIVITY_START_ALLOW_IF_VISIBLE
        options.setPendingIntentBackgroundActivityStartMode(4);
    }
}
