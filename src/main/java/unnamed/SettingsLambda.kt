package unnamed

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/**
 * Opens a system settings screen from the permissions screen: 2 the default assistant (voice
 * input), 3 this app's details, 4 accessibility, 5 notification access.
 */
class SettingsLambda(private val screenContext: Context, private val kind: Byte) : Function0<Unit> {
    override fun invoke() {
        val intent = when (kind.toInt()) {
            2 -> Intent(Settings.ACTION_VOICE_INPUT_SETTINGS)
            3 -> Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", screenContext.packageName, null))
            4 -> Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS)
            else -> Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS)
        }
        if (screenContext !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            screenContext.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // A device without that screen opens the settings home instead.
            screenContext.startActivity(Intent(Settings.ACTION_SETTINGS).addFlags(intent.flags))
        }
    }
}
