package unnamed

/** Something the controller can do on the phone once resolved: call, open an app, or a device request. */
sealed interface PhoneAction {
    /** How the action is named when offered as a choice. */
    fun describe(): String
}

/** Call a contact; the name is what the confirmation question says. */
class CallAction @JvmOverloads constructor(
    @JvmField val contact: ContactRecord,
    @JvmField val displayName: String = if (contact.numberLabel.isBlank()) contact.name else contact.name + " " + contact.numberLabel
) : PhoneAction {
    override fun describe(): String = displayName
    override fun equals(other: Any?): Boolean = other is CallAction && other.contact == contact
    override fun hashCode(): Int = contact.hashCode()
}

/** Open an installed app at its launcher activity. */
data class LaunchAppAction(@JvmField val app: AppInfo) : PhoneAction {
    override fun describe(): String = app.label
}

/** A device request (SMS, notification, media, alarm ...) with the title it is spoken under. */
data class SystemAction(@JvmField val request: DeviceRequest, @JvmField val title: String) : PhoneAction {
    override fun describe(): String = title
}

/** A launchable app: its package, launcher activity and label. */
data class AppInfo(@JvmField val packageName: String, @JvmField val activityName: String, @JvmField val label: String)

/** One phone number of a contact. */
data class ContactRecord(@JvmField val id: Long, @JvmField val name: String, @JvmField val number: String, @JvmField val numberLabel: String)
