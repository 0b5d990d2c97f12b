package unnamed

/** A request VoiceAssistantController.executeAction carries out on the device itself. */
interface DeviceRequest

/** Send an SMS (only after spoken confirmation). */
data class SendSms(@JvmField val contact: ContactRecord, @JvmField val body: String) : DeviceRequest

/** Open the default SMS app with a prepared message. */
data class ComposeSms(@JvmField val contact: ContactRecord, @JvmField val body: String) : DeviceRequest

/** Read the latest messages, from one contact or all, unread only or not. */
data class ReadSms(@JvmField val contact: ContactRecord?, @JvmField val unreadOnly: Boolean) : DeviceRequest

/** Read the latest notifications, of one app or all. */
data class ReadNotifications(@JvmField val appFilter: String?) : DeviceRequest

/** A transport command for the media session stored under sessionKey. */
data class MediaControl(@JvmField val command: MediaKey, @JvmField val sessionKey: Any) : DeviceRequest

data class SetAlarm(@JvmField val hour: Int, @JvmField val minutes: Int) : DeviceRequest

data class SetTimer(@JvmField val seconds: Int) : DeviceRequest

/** Open a settings page. */
data class OpenSettings(@JvmField val page: Page) : DeviceRequest {
    enum class Page { NOTIFICATION_LISTENER, WIFI, BLUETOOTH, ACCESSIBILITY, SOUND }
}

/** A screen action through the accessibility service: a global action, or a scroll of the first scrollable view. */
data class AccessibilityRequest(@JvmField val action: Int, @JvmField val scroll: Boolean) : DeviceRequest
