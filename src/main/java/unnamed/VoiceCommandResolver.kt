/*
 * Turns a spoken request into a ResolveResult: a ready action, a list of choices, a permission
 * prompt or an error. handleRequest branches on the request kind. App requests load the installed
 * apps and contact requests load the contacts, each on the IO dispatcher, and each is then
 * narrowed by strict matching first and looser matching only when that finds nothing. Screen
 * commands go to deps.deviceActions. The companion's toResult maps a candidate list to a result,
 * and matchChoice later resolves the user's reply to a ChoiceOptions by ordinal, number or exact
 * name.
 */
package unnamed

import android.app.KeyguardManager
import android.content.Context
import android.os.PowerManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.math.abs

import unnamed.IntentParser.normalizeName
import unnamed.IntentParser.normalizePhone
import unnamed.IntentParser.toLatinDigits
import unnamed.PersianTextKt.normalize
/**
 * Resolves a voice [Request] against the installed apps, the contacts or the screen
 * and answers with a [ResolveResult].
 */
class VoiceCommandResolver(@JvmField val deps: ActionEnvironment) {
    /**
     * Because the when is used as an expression, it must cover every kind of Request to compile;
     * each branch returns its own result, with no state kept between calls.
     */
    suspend fun handleRequest(request: Request): ResolveResult {
        return when (request) {
            is OpenAppRequest -> {
                val appName = normalize(request.appName)
                // Only the app list is read on the IO dispatcher; matching then continues in the
                // caller's context.
                val apps = withContext(Dispatchers.IO) { deps.installedApps() }
                finishOpenApp(request, appName, apps)
            }
            is CallContactRequest -> {
                // Both permissions are checked before any contact is read, and the result names
                // every denied kind; for example, if only CallPhone is missing, the set is
                // {CallPhone}.
                val deniedPermission =
                    setOf(PermissionKind.Contacts, PermissionKind.CallPhone).filter { !deps.hasPermission(it) }.toSet()
                if (deniedPermission.isNotEmpty()) {
                    ContactPermissionMissing(request, deniedPermission)
                } else {
                    // The query goes through the same normalizeName that is applied to contact
                    // names below, so the equality checks compare like forms.
                    val query = normalizeName(request.contactName)
                    val contacts = withContext(Dispatchers.IO) { deps.contacts() }
                    finishContact(request, query, contacts)
                }
            }
            is ScreenActionRequest -> {
                val context: Context = deps.context
                // A null PowerManager counts as not awake, while a missing KeyguardManager counts
                // as unlocked because of the `!= true` test.
                val powerManager = context.getSystemService(PowerManager::class.java)
                // Screen actions only run on an awake, unlocked device.
                if (powerManager != null && powerManager.isInteractive &&
                    context.getSystemService(KeyguardManager::class.java)?.isKeyguardLocked != true
                ) {
                    deps.deviceActions.resolveCommand(request.command)
                } else {
                    ErrorResult(
                        "\u0627\u0628\u062a\u062f\u0627 \u0642\u0641\u0644 \u06af\u0648\u0634\u06cc \u0631\u0627 \u0628\u0627\u0632 \u06a9\u0646\u06cc\u062f \u0648 \u0641\u0631\u0645\u0627\u0646 \u0627\u06a9\u0634\u0646 \u06cc\u0627 \u0627\u0639\u0644\u0627\u0646 \u0631\u0627 \u062f\u0648\u0628\u0627\u0631\u0647 \u0628\u06af\u0648\u06cc\u06cc\u062f."
                    )
                }
            }
        }
    }

    private fun finishOpenApp(
        request: OpenAppRequest,
        appName: String,
        apps: Iterable<AppInfo>
    ): ResolveResult {
        // Only the first entry per package name is kept, so a duplicated app never appears twice
        // among the choices.
        val installed = apps.distinctBy { it.packageName }
        // An exact label match wins outright; the alias table and ActionSupport are consulted only
        // when no label is equal.
        var matches = installed.filter { normalize(it.label) == appName }
        if (matches.isEmpty()) {
            matches = installed.filter { app ->
                (appAliases[app.packageName] ?: emptySet()).contains(appName) ||
                    ActionSupport.matchesApp(app.packageName, app.label, appName)
            }
        }
        // toResult picks the outcome from the match count; the message is used only when nothing
        // matched.
        return toResult(
            matches.mapTo(ArrayList<PhoneAction>(matches.size)) { LaunchAppAction(it) },
            "\u0628\u0631\u0646\u0627\u0645\u0647\u0654 " + request.appName +
                " \u0631\u0648\u06cc \u06af\u0648\u0634\u06cc \u067e\u06cc\u062f\u0627 \u0646\u0634\u062f. \u0646\u0627\u0645 \u0628\u0631\u0646\u0627\u0645\u0647 \u0631\u0627 \u062f\u0642\u06cc\u0642 \u0628\u06af\u0648\u06cc\u06cc\u062f."
        )
    }

    private fun finishContact(
        request: CallContactRequest,
        query: String,
        contacts: Iterable<ContactRecord>
    ): ResolveResult {
        // Contacts whose number normalizePhone rejects are dropped, and the rest carry the
        // normalized number, so two spellings of one number collapse in the next step.
        val withNumbers = contacts.mapNotNull { contact ->
            normalizePhone(contact.number)?.let { contact.copy(number = it) }
        }
        // Deduplication is by id and number together, so one contact with two different numbers
        // remains as two call candidates.
        val unique = withNumbers.distinctBy { Pair(it.id, it.number) }
        var byName = unique.filter { normalizeName(it.name) == query }
        // Name windows match only when the name has at least as many words as the query; for
        // example, the name "a b c" yields the windows "a b" and "b c", so the query "b c"
        // matches.
        if (byName.isEmpty()) {
            // Match the query against any run of consecutive words in the contact's name.
            byName = unique.filter { contact ->
                normalizeName(contact.name).split(' ')
                    .windowed(query.split(' ').size)
                    .any { it.joinToString(" ") == query }
            }
        }
        // Any name match returns here, however many there are, so the fuzzy pass below runs only
        // when no name matched at all.
        if (byName.isNotEmpty()) {
            return toResult(byName.mapTo(ArrayList<PhoneAction>(byName.size)) { CallAction(it) }, "")
        }

        // The first word is treated as the name only when the rest of the query is a number.
        val head = query.substringBefore(' ').takeIf { query.substringAfter(' ').toIntOrNull() != null } ?: query
        // For the query "x 2" the head is "x" and rest is " 2", keeping the space. If the query
        // has no space or the tail is not a number, head is the whole query.
        val rest = query.removePrefix(head)
        // Alternative spellings under which a spoken name may be saved.
        val nicknames = when (head) {
            "\u0631\u0636\u0627" -> setOf("reza")
            "\u0639\u0644\u06cc" -> setOf("")
            "\u0628\u0627\u0628\u0627" -> setOf("", "", "", "", "")
            "\u0627\u0645\u06cc\u0631" -> setOf("amir")
            "\u0633\u0627\u0631\u0627" -> setOf("sara", "sarah")
            "\u0645\u062d\u0645\u062f" -> setOf("mohammad", "mohamed", "mohammed")
            "\u0645\u06cc\u0646\u0627" -> setOf("mina")
            "\u067e\u062f\u0631\u0645" -> setOf("", "", "", "", "")
            "\u0645\u0627\u0645\u0627\u0646\u0645" -> setOf("", "", "", "", "", "")
            "\u0628\u0627\u0628\u0627\u0645" -> setOf("", "", "", "", "")
            "\u0645\u0627\u062f\u0631\u0645" -> setOf("", "", "", "", "", "")
            "\u0645\u0627\u0645\u0627\u0646" -> setOf("", "", "", "", "", "")
            else -> emptySet()
        }
        // Each nickname gets the same suffix, so a numbered query looks for the numbered form of
        // the nickname.
        val alternatives = nicknames.map { it + rest }.toSet()

        val fuzzy = unique.filter { contact ->
            val name = normalizeName(contact.name)
            var oneEditAway = false
            // The edit-distance check is skipped for queries under four characters or names whose
            // length differs by more than one, so short queries can match here only through
            // nicknames.
            if (query.length >= 4 && abs(query.length - name.length) <= 1) {
                // The digit runs must be identical and in the same order, so "abcd 2" never counts
                // as one edit away from "abcd 3".
                val queryDigits = Regex("[0-9]+").findAll(query).map { it.value }.toList()
                if (queryDigits == Regex("[0-9]+").findAll(name).map { it.value }.toList()) {
                    // Levenshtein distance between the query and the name, one row at a time.
                    var previous = IntArray(name.length + 1) { it }
                    // row equals i + 1, the cost of deleting the first i + 1 query characters,
                    // which fills column zero.
                    var row = 0
                    for (i in query.indices) {
                        val typed = query[i]
                        row++
                        val current = IntArray(name.length + 1)
                        current[0] = row
                        for (j in name.indices) {
                            // Each cell takes the cheapest of insertion, deletion and
                            // substitution, where a substitution is free when the characters
                            // agree.
                            current[j + 1] = Math.min(
                                current[j] + 1,
                                Math.min(previous[j + 1] + 1, previous[j] + if (typed == name[j]) 0 else 1)
                            )
                        }
                        // Only two rows are kept, so memory grows with the name length rather than
                        // with the product of both lengths.
                        previous = current
                    }
                    // Only a distance of exactly 1 counts; for example, "abcd" against "abed"
                    // gives 1 and matches, while an identical name gives 0, but that case already
                    // returned as an exact match.
                    oneEditAway = previous.last() == 1
                }
            }
            // The nickname test compares the whole normalized name, not a window of it.
            oneEditAway || alternatives.contains(normalizeName(contact.name))
        }
        // Fuzzy hits always come back as a choice, even a single one, so a near miss must be
        // confirmed; more than the maximum falls through to the error.
        if (fuzzy.isNotEmpty() && fuzzy.size <= MAX_DISAMBIGUATION_OPTIONS) {
            return ChoiceOptions(fuzzy.mapTo(ArrayList<PhoneAction>(fuzzy.size)) { CallAction(it) })
        }
        return ErrorResult(
            "" + request.contactName +
                " \u0634\u0645\u0627\u0631\u0647\u0654 \u0642\u0627\u0628\u0644 \u062a\u0645\u0627\u0633 \u067e\u06cc\u062f\u0627 \u0646\u0634\u062f. \u0646\u0627\u0645 \u0645\u062e\u0627\u0637\u0628 \u0631\u0627 \u0647\u0645\u0627\u0646\u200c\u0637\u0648\u0631 \u06a9\u0647 \u0630\u062e\u06cc\u0631\u0647 \u06a9\u0631\u062f\u0647\u200c\u0627\u06cc\u062f \u0628\u06af\u0648\u06cc\u06cc\u062f."
        )
    }

    companion object {
        /**
         * Aliases are normalized once, at class initialization, with the same normalize applied to
         * the spoken name. Several packages share an alias, so one phrase can match several
         * installed apps and produce a choice.
         */
        val appAliases: Map<String, Set<String>> = mapOf(
            "com.whatsapp" to setOf(
                "", "\u0648\u0627\u062a\u0633 \u0627\u067e", "\u0648\u0627\u062a\u0633 \u0622\u067e", "", "whatsapp"
            ).map { normalize(it) }.toSet(),
            "org.telegram.messenger" to setOf("", "telegram"),
            "com.instagram.android" to setOf("", "", ""),
            "com.android.chrome" to setOf("", "", "", ""),
            "com.android.settings" to setOf("", "\u062a\u0646\u0638\u06cc\u0645\u0627\u062a \u06af\u0648\u0634\u06cc", "settings"),
            "com.google.android.apps.maps" to setOf(
                "\u06af\u0648\u06af\u0644 \u0645\u067e", "\u06af\u0648\u06af\u0644 \u0645\u067e\u0633", "google maps"
            ),
            "org.rajman.neshan.traffic.tehran.navigator" to setOf("", "neshan"),
            "com.digikala" to setOf("\u062f\u06cc\u062c\u06cc \u06a9\u0627\u0644\u0627", "", "digikala"),
            "com.google.android.GoogleCamera" to setOf("", "camera"),
            "com.android.camera" to setOf("", "camera"),
            "com.android.camera2" to setOf("", "camera"),
            "com.sec.android.app.camera" to setOf("", "camera"),
            "com.google.android.contacts" to setOf("", "", ""),
            "com.samsung.android.app.contacts" to setOf("", "", ""),
            "com.samsung.android.dialer" to setOf("", "\u0634\u0645\u0627\u0631\u0647 \u06af\u06cc\u0631", "phone"),
            "cab.snapp.passenger" to setOf("", "snapp"),
            "taxi.tap30.passenger" to setOf("", "", "", ""),
            "ir.digikala" to setOf("\u062f\u06cc\u062c\u06cc \u06a9\u0627\u0644\u0627", "", "digikala"),
            "com.google.android.gm" to setOf("", "", ""),
            "com.google.android.youtube" to setOf("", "you tube", "youtube"),
            "com.google.android.dialer" to setOf("", "\u0634\u0645\u0627\u0631\u0647 \u06af\u06cc\u0631", "phone"),
            "com.android.dialer" to setOf("", "\u0634\u0645\u0627\u0631\u0647 \u06af\u06cc\u0631", "phone")
        ).mapValues { (_, names) -> names.map { normalize(it) }.toSet() }

        /**
         * Zero candidates give an ErrorResult with emptyMessage, one gives ReadyState, nine or
         * more give the too-many error, and two to eight give ChoiceOptions.
         */
        fun toResult(
            candidates: ArrayList<PhoneAction>,
            emptyMessage: String
        ): ResolveResult = when {
            candidates.isEmpty() -> ErrorResult(emptyMessage)
            candidates.size == 1 -> ReadyState(candidates.single())
            candidates.size > MAX_DISAMBIGUATION_OPTIONS -> ErrorResult(
                "\u06af\u0632\u06cc\u0646\u0647\u200c\u0647\u0627\u06cc \u0632\u06cc\u0627\u062f\u06cc \u067e\u06cc\u062f\u0627 \u0634\u062f. \u0646\u0627\u0645 \u06a9\u0627\u0645\u0644\u200c\u062a\u0631\u06cc \u0628\u06af\u0648\u06cc\u06cc\u062f."
            )
            else -> ChoiceOptions(candidates)
        }

        /**
         * The same cap limits fuzzy contact choices, and the ordinal table in matchChoice reaches
         * exactly this many.
         */
        private const val MAX_DISAMBIGUATION_OPTIONS = 8

        @JvmStatic
        fun matchChoice(choice: ChoiceOptions, text: String): PhoneAction? {
            // The reply is normalized the same way labels and titles are below, so the comparisons
            // are between like forms.
            val folded = normalize(text).removePrefix("").removePrefix("")

            // Ordinal words map to positions 1 through 8, which matches the maximum number of
            // options.
            val ordinals = mapOf(
                "" to 1, "" to 1, "" to 1,
                "" to 2, "" to 2, "" to 2,
                "" to 3, "" to 3, "" to 3,
                "" to 4, "" to 4, "" to 4,
                "" to 5, "" to 5,
                "" to 6, "\u0634\u0634" to 6,
                "" to 7, "" to 7,
                "" to 8, "" to 8
            )

            // The word table is checked first; otherwise the digits are converted to Latin and
            // parsed, so "3" gives 3.
            val index = ordinals[folded] ?: toLatinDigits(folded).toIntOrNull()
            val candidates = choice.options.filterIsInstance<PhoneAction>()
            // A numeric reply never falls through to name matching; an out-of-range value such as
            // 0, or 9 with three options, yields null through getOrNull.
            if (index != null) return candidates.getOrNull(index - 1)

            // This when has no else branch, so every PhoneAction subtype must have its own test
            // here.
            val hits = candidates.filter { candidate ->
                when (candidate) {
                    is LaunchAppAction -> normalize(candidate.app.label) == folded
                    is CallAction -> {
                        val contact = candidate.contact
                        // A contact matches by name, by number label, or by name and label joined
                        // with a space.
                        normalizeName(contact.name) == normalizeName(folded) ||
                            normalize(contact.numberLabel) == folded ||
                            normalize(contact.name + " " + contact.numberLabel) == folded
                    }
                    is SystemAction -> normalize(candidate.title) == folded
                }
            }

            // No hit or more than one hit gives null, so an ambiguous reply never picks an option.
            return if (hits.size == 1) hits[0] else null
        }
    }
}
