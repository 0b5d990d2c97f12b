package unnamed

/** A direct voice command, resolved by VoiceCommandResolver against apps, contacts or the device. */
sealed class Request

/** "باز کن ..." / "اجرا کن ...": open the app called appName. */
data class OpenAppRequest(@JvmField val appName: String) : Request()

/** Call the contact called contactName (also the answer to the contact-name question). */
data class CallContactRequest(@JvmField val contactName: String) : Request()

/** A device command (SMS, notifications, media, alarm, timer, settings, screen control) in normalized words. */
data class ScreenActionRequest(@JvmField val command: String) : Request()
