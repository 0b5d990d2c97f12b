package unnamed

/** Shared static helpers: a text selection packed into one long, and camera target names. */
object MiscUtils {
    /** Start in the high 32 bits, end in the low 32 bits. */
    @JvmStatic
    fun packRange(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xFFFFFFFFL)

    /** The camera use-case targets of a bit mask (1 preview, 2 video capture, 4 image capture), joined by "|". */
    @JvmStatic
    fun targetName(targets: Int): String = listOfNotNull(
        "PREVIEW".takeIf { targets and 1 != 0 },
        "VIDEO_CAPTURE".takeIf { targets and 2 != 0 },
        "IMAGE_CAPTURE".takeIf { targets and 4 != 0 },
    ).joinToString("|")
}
