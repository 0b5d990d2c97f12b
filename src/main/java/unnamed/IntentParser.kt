package unnamed

/** Parses the direct commands (open an app, call someone, device actions) and normalizes names, numbers and short replies. */
object IntentParser {
    private const val OPEN = "(?:باز کن|اجرا کن)"
    private val openApp = listOf(Regex("^$OPEN (?:برنامه )?(.+)$"), Regex("^(?:برنامه )?(.+?) (?:رو|را) $OPEN$"))
    private val call = listOf(
        Regex("^(?:به )?(.+?) (?:زنگ بزن|تماس بگیر)$"),
        Regex("^(?:زنگ بزن|تماس بگیر) (?:به|با) (.+)$"),
        Regex("^با (.+?) تماس بگیر$"),
        Regex("^شماره (?:ی )?(.+?) (?:رو|را) بگیر$")
    )
    private val callWords = Regex("(?:^| )(?:زنگ|تماس)(?: |$)")

    /** Words that make an utterance a device command, resolved later by DeviceActions. */
    private val deviceWords = Regex(
        "پیامک|اس ام اس|اعلان|آهنگ|موزیک|موسیقی|آلارم|هشدار|زنگ ساعت|تایمر|تنظیمات|وای فای|بلوتوث|برگرد|صفحه اصلی|برو پایین|برو بالا|پایین ببر|بالا ببر|(?:جواب|پاسخ) بده "
    )

    /** A device command wins over a call or open request, so "اعلان تلگرام رو باز کن" is not an app launch. */
    @JvmStatic
    fun parseDirectCommand(text: String): Request? {
        val t = normalizeReply(text)
        if (t.isEmpty()) return null
        if (deviceWords.containsMatchIn(t)) return ScreenActionRequest(t)
        for (r in call) r.matchEntire(t)?.let { return CallContactRequest(it.groupValues[1]) }
        for (r in openApp) r.matchEntire(t)?.let { return OpenAppRequest(it.groupValues[1]) }
        return null
    }

    /** A call asked for without a name that parses, e.g. "زنگ بزن". */
    @JvmStatic
    fun isCallRequest(text: String): Boolean = callWords.containsMatchIn(normalizeReply(text))

    /** Normalized text without leading wake words, punctuation or a final full stop. */
    @JvmStatic
    fun normalizeReply(text: String): String =
        PersianTextKt.stripLeadingFillers(text).replace('.', ' ').trim().replace(Regex(" +"), " ")

    /** Digits, spaces and a leading + only ("00" becomes "+"); null when fewer than three digits remain or other characters are left. */
    @JvmStatic
    fun normalizePhone(number: String): String? {
        var n = toLatinDigits(number).replace(Regex("[\\s\\-()]"), "")
        if (n.startsWith("00")) n = "+" + n.substring(2)
        if (!Regex("\\+?[0-9]{3,}").matches(n)) return null
        return n
    }

    /** A contact name as compared: normalized, Latin digits, no diacritics or punctuation. */
    @JvmStatic
    fun normalizeName(name: String): String =
        PersianTextKt.normalize(toLatinDigits(name).replace(Regex("[\\u064B-\\u0652]"), "").replace(Regex("[.,،\\-_]"), " "))

    /** Persian and Arabic-Indic digits as 0-9. */
    @JvmStatic
    fun toLatinDigits(text: String): String = buildString(text.length) {
        for (c in text) append(if (c in '۰'..'۹') '0' + (c - '۰') else if (c in '٠'..'٩') '0' + (c - '٠') else c)
    }
}
