/*
 * Tries a command's text against a fixed order of patterns: sending and drafting messages, reading
 * messages, replying to or opening a notification, reading notifications, settings pages, alarms,
 * timers, media keys and screen gestures. The first pattern that fits wins; if none fits, the
 * result is an error. Steps that need contacts or message access return ContactPermissionMissing,
 * which keeps the original command instead of an action. Contact and notification names are
 * compared after normalization on both sides.
 */
package unnamed

import android.accessibilityservice.AccessibilityService
import android.content.ComponentName
import android.content.Context
import android.media.session.MediaController
import android.media.session.MediaSessionManager
import android.view.accessibility.AccessibilityNodeInfo
import ir.lorrotec.app.actions.LorrotecNotificationListener
import java.util.UUID

/**
 * Turns a device command (normalized words) into the SystemAction executeAction runs. Media
 * controllers found here are kept in mediaControllers under the key the MediaControl carries.
 */
class DeviceActions(@JvmField val context: Context, @JvmField val environment: ActionEnvironment) {
    @JvmField
    val mediaControllers = LinkedHashMap<Any, MediaController>()

    fun resolveCommand(command: String): ResolveResult {
        // All patterns run on t; the unchanged command is what the permission results keep, so the
        // request can run again later.
        val t = IntentParser.toLatinDigits(command)
        // This is checked before the drafting pattern. Group 1 is the lazily matched recipient
        // name and group 2 the text; SendSms also needs its own permission.
        Regex("^(?:به )?(.+?) (?:پیامک|پیام|اس ام اس) (?:بده|بفرست)(?: که)? (.+)$").matchEntire(t)?.let {
            return withContact(command, it.groupValues[1], PermissionKind.SendSms) { c -> SystemAction(SendSms(c, it.groupValues[2]), c.name) }
        }
        Regex("^(?:برای )?(.+?) (?:پیامک|پیام) (?:بنویس|آماده کن) (.+)$").matchEntire(t)?.let {
            // needs is null here, so drafting asks only for contacts access.
            return withContact(command, it.groupValues[1], null) { c -> SystemAction(ComposeSms(c, it.groupValues[2]), c.name) }
        }
        // The message word and the read verb may appear anywhere in the text, unlike the anchored
        // patterns above.
        if (Regex("(?:پیامک|اس ام اس)").containsMatchIn(t) && Regex("(?:بخون|بخوان)").containsMatchIn(t)) {
            val unread = Regex("(?:جدید|نخونده|نخوانده|خوانده نشده)").containsMatchIn(t)
            // The sender is captured only when an object marker and a space follow it; otherwise
            // from is null and ReadSms gets no contact.
            val from = Regex("از (.+?) (?:رو|را) ").find(t)?.groupValues?.get(1)
            val title = "\u062e\u0648\u0627\u0646\u062f\u0646 \u067e\u06cc\u0627\u0645\u06a9"
            // Without a sender only message access is checked; with a sender, withContact asks for
            // contacts access as well.
            if (from == null && !environment.hasPermission(PermissionKind.ReadSms)) return ContactPermissionMissing(ScreenActionRequest(command), setOf(PermissionKind.ReadSms))
            if (from == null) return ReadyState(SystemAction(ReadSms(null, unread), title))
            return withContact(command, from, PermissionKind.ReadSms) { c -> SystemAction(ReadSms(c, unread), title) }
        }
        Regex("^(?:به )?(.+?) (?:جواب|پاسخ) بده (.+)$").matchEntire(t)?.let {
            // Only notifications that offer a reply are searched; if none matches, an error result
            // returns before the reply text is used.
            val info = notification(it.groupValues[1]) { n -> n.hasReplyAction }
                ?: return ErrorResult("\u0627\u0639\u0644\u0627\u0646\u06cc \u0628\u0627 \u0627\u0645\u06a9\u0627\u0646 \u067e\u0627\u0633\u062e \u0627\u0632 \u0627\u06cc\u0646 \u06af\u0641\u062a\u06af\u0648 \u067e\u06cc\u062f\u0627 \u0646\u0634\u062f.")
            return ReadyState(SystemAction(ReplyRequest(info.key, info.id, it.groupValues[2]), info.displayName()))
        }
        Regex("^(?:اعلان|پیام) (.+?) (?:رو|را) باز کن$").matchEntire(t)?.let {
            val info = notification(it.groupValues[1]) { n -> n.canOpen }
                ?: return ErrorResult("\u0627\u0639\u0644\u0627\u0646\u06cc \u0628\u0631\u0627\u06cc \u0628\u0627\u0632\u06a9\u0631\u062f\u0646 \u0627\u0632 \u0627\u06cc\u0646 \u06af\u0641\u062a\u06af\u0648 \u067e\u06cc\u062f\u0627 \u0646\u0634\u062f.")
            return ReadyState(SystemAction(OpenRequest(info.key, info.id), info.displayName()))
        }
        if (t.contains("\u0627\u0639\u0644\u0627\u0646") && Regex("(?:بخون|بخوان)").containsMatchIn(t)) {
            // The possessive optional suffix is followed by the app name up to the object marker;
            // app stays null when no name is found.
            val app = Regex("اعلان(?: ?های?)?+ (.+?) (?:رو|را) ").find(t)?.groupValues?.get(1)
            return ReadyState(SystemAction(ReadNotifications(app), "\u062e\u0648\u0627\u0646\u062f\u0646 \u0627\u0639\u0644\u0627\u0646\u200c\u0647\u0627"))
        }
        // Settings pages are tried before alarms and timers, so a settings phrase that also holds
        // a number still opens settings.
        settingsPage(t)?.let { return ReadyState(SystemAction(OpenSettings(it.first), it.second)) }
        // The time arrives normalized, with ":" turned into a space ("7 30").
        Regex("(?:ساعت )?([0-9]{1,2})(?:[: ]([0-9]{2}))? (?:زنگ|هشدار|آلارم)").find(t)?.let {
            // For "7 30 ..." the hour is 7 and the minutes 30; with no minutes group, the empty
            // match becomes "0" and the label shows 7:00 through "%02d".
            val hour = it.groupValues[1].toInt()
            val minutes = it.groupValues[2].ifEmpty { "0" }.toInt()
            // The range check runs after parsing: "25" matches the pattern but returns an error,
            // as does minute 60.
            if (hour > 23 || minutes > 59) return ErrorResult("\u0633\u0627\u0639\u062a \u0645\u0639\u062a\u0628\u0631 \u0646\u06cc\u0633\u062a.")
            return ReadyState(SystemAction(SetAlarm(hour, minutes), "\u0632\u0646\u06af \u0633\u0627\u0639\u062a " + hour + ":" + "%02d".format(minutes)))
        }
        Regex("تایمر ([0-9]+) (ثانیه|دقیقه|ساعت)").find(t)?.let {
            // The first unit word counts 1 second, the second 60 and any other 3600, so a count of
            // 5 with the second unit gives 300.
            val unit = when (it.groupValues[2]) { "ثانیه" -> 1; "دقیقه" -> 60; else -> 3600 }
            return ReadyState(SystemAction(SetTimer(it.groupValues[1].toInt() * unit), "\u062a\u0627\u06cc\u0645\u0631 " + it.groupValues[1] + " " + it.groupValues[2]))
        }
        // Media and screen gestures come last, so text becomes a gesture only when no earlier
        // pattern matched.
        mediaKey(t)?.let { return media(it) }
        screenAction(t)?.let { return ReadyState(SystemAction(it, "\u06a9\u0646\u062a\u0631\u0644 \u0635\u0641\u062d\u0647")) }
        return ErrorResult("\u0627\u06cc\u0646 \u0641\u0631\u0645\u0627\u0646 \u06af\u0648\u0634\u06cc \u0631\u0627 \u0645\u062a\u0648\u062c\u0647 \u0646\u0634\u062f\u0645. \u062f\u0648\u0628\u0627\u0631\u0647 \u0628\u06af\u0648\u06cc\u06cc\u062f.")
    }

    /** One contact called name: asks for the missing permissions first, offers a choice when several match. */
    private fun withContact(command: String, name: String, needs: PermissionKind?, action: (ContactRecord) -> PhoneAction): ResolveResult {
        // Contacts access is always required, and needs adds the action's own permission; only the
        // ungranted ones are reported.
        val missing = listOfNotNull(PermissionKind.Contacts, needs).filter { !environment.hasPermission(it) }.toSet()
        if (missing.isNotEmpty()) return ContactPermissionMissing(ScreenActionRequest(command), missing)
        val query = IntentParser.normalizeName(name)
        // A contact counts only if its number normalizes to non-null and its normalized name
        // equals the query exactly, so same-named contacts all match.
        val found = environment.contacts().filter { IntentParser.normalizePhone(it.number) != null && IntentParser.normalizeName(it.name) == query }
        return VoiceCommandResolver.toResult(found.mapTo(ArrayList<PhoneAction>()) { action(it) },
            name + " \u062f\u0631 \u0645\u062e\u0627\u0637\u0628\u0627\u0646 \u067e\u06cc\u062f\u0627 \u0646\u0634\u062f.")
    }

    private fun notification(name: String, usable: (NotificationInfo) -> Boolean): NotificationInfo? {
        val query = PersianTextKt.normalize(name)
        // Takes the first recent notification that passes usable and has an equal normalized
        // display name; null sends the caller to its error result.
        return NotificationAccess.recent(context).firstOrNull { usable(it) && PersianTextKt.normalize(it.displayName()) == query }
    }

    /**
     * Returns the page together with its spoken label. The first case matches on its own; every
     * later case also needs one further word in the text, and without it the result is null.
     */
    private fun settingsPage(t: String): Pair<OpenSettings.Page, String>? = when {
        t.contains("\u062f\u0633\u062a\u0631\u0633\u06cc \u0627\u0639\u0644\u0627\u0646") || t.contains("\u062a\u0646\u0638\u06cc\u0645\u0627\u062a \u0627\u0639\u0644\u0627\u0646") ->
            OpenSettings.Page.NOTIFICATION_LISTENER to "\u062a\u0646\u0638\u06cc\u0645\u0627\u062a \u062f\u0633\u062a\u0631\u0633\u06cc \u0627\u0639\u0644\u0627\u0646"
        !t.contains("\u062a\u0646\u0638\u06cc\u0645\u0627\u062a") -> null
        t.contains("\u0648\u0627\u06cc \u0641\u0627\u06cc") || t.contains("\u0648\u0627\u06cc\u0641\u0627\u06cc") -> OpenSettings.Page.WIFI to "\u062a\u0646\u0638\u06cc\u0645\u0627\u062a \u0648\u0627\u06cc \u0641\u0627\u06cc"
        t.contains("\u0628\u0644\u0648\u062a\u0648\u062b") -> OpenSettings.Page.BLUETOOTH to "\u062a\u0646\u0638\u06cc\u0645\u0627\u062a \u0628\u0644\u0648\u062a\u0648\u062b"
        t.contains("\u062f\u0633\u062a\u0631\u0633 \u067e\u0630\u06cc\u0631\u06cc") -> OpenSettings.Page.ACCESSIBILITY to "\u062a\u0646\u0638\u06cc\u0645\u0627\u062a \u062f\u0633\u062a\u0631\u0633\u200c\u067e\u0630\u06cc\u0631\u06cc"
        t.contains("\u0635\u062f\u0627") -> OpenSettings.Page.SOUND to "\u062a\u0646\u0638\u06cc\u0645\u0627\u062a \u0635\u062f\u0627"
        else -> null
    }

    private fun mediaKey(t: String): MediaKey? {
        // The result is null unless one of the media words appears. Next and previous are tested
        // before pause, and pause before play, so text naming both pause and play gives PAUSE.
        if (!Regex("(?:آهنگ|موزیک|موسیقی)").containsMatchIn(t)) return null
        return when {
            t.contains("\u0628\u0639\u062f\u06cc") -> MediaKey.NEXT
            t.contains("\u0642\u0628\u0644\u06cc") -> MediaKey.PREVIOUS
            Regex("(?:قطع|متوقف|مکث|نگه دار)").containsMatchIn(t) -> MediaKey.PAUSE
            Regex("(?:پخش|ادامه)").containsMatchIn(t) -> MediaKey.PLAY
            else -> null
        }
    }

    /** The first active media session; its controller is kept for executeAction, which checks it is still active. */
    private fun media(key: MediaKey): ResolveResult {
        // Without notification-listener access, active sessions cannot be listed for this listener
        // component, so the listener settings page opens instead.
        if (!NotificationAccess.isEnabled(context)) {
            return ReadyState(SystemAction(OpenSettings(OpenSettings.Page.NOTIFICATION_LISTENER), "\u062a\u0646\u0638\u06cc\u0645\u0627\u062a \u062f\u0633\u062a\u0631\u0633\u06cc \u0627\u0639\u0644\u0627\u0646"))
        }
        val sessions = context.getSystemService(MediaSessionManager::class.java)
            ?.getActiveSessions(ComponentName(context, LorrotecNotificationListener::class.java)).orEmpty()
        val controller = sessions.firstOrNull()
            ?: return ErrorResult("\u067e\u062e\u0634\u200c\u06a9\u0646\u0646\u062f\u0647\u0654 \u0641\u0639\u0627\u0644\u06cc \u067e\u06cc\u062f\u0627 \u0646\u0634\u062f.")
        // Each media command adds a new map entry under a fresh UUID, and MediaControl carries
        // that key for executeAction.
        val sessionKey = UUID.randomUUID().toString()
        mediaControllers[sessionKey] = controller
        return ReadyState(SystemAction(MediaControl(key, sessionKey), "\u06a9\u0646\u062a\u0631\u0644 \u067e\u062e\u0634"))
    }

    private fun screenAction(t: String): AccessibilityRequest? = when {
        // Back and home pass global-action codes with false; the scroll entries pass node-action
        // codes with true. Back is tested first, so text naming both back and home gives back.
        t.contains("\u0628\u0631\u06af\u0631\u062f") -> AccessibilityRequest(AccessibilityService.GLOBAL_ACTION_BACK, false)
        t.contains("\u0635\u0641\u062d\u0647 \u0627\u0635\u0644\u06cc") -> AccessibilityRequest(AccessibilityService.GLOBAL_ACTION_HOME, false)
        Regex("برو پایین|پایین ببر").containsMatchIn(t) -> AccessibilityRequest(AccessibilityNodeInfo.ACTION_SCROLL_FORWARD, true)
        Regex("برو بالا|بالا ببر").containsMatchIn(t) -> AccessibilityRequest(AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD, true)
        else -> null
    }
}
