package unnamed;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

/**
 * The intent that lets the user choose this app as the default assistant: the voice-input
 * settings, else the default-apps settings; null when the device has neither.
 */
public final class IntentFactory {
    private IntentFactory() {
    }

    public static Intent createLaunchIntent(Context context) {
        for (String action : new String[]{Settings.ACTION_VOICE_INPUT_SETTINGS, Settings.ACTION_MANAGE_DEFAULT_APPS_SETTINGS}) {
            Intent intent = new Intent(action).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                return intent;
            }
        }
        return null;
    }
}
