package unnamed

/** What the camera screen captures: one photo, or a live stream of frames. */
enum class CaptureMode(@JvmField val label: String) {
    Photo("\u0639\u06a9\u0633"),
    Live("\u0632\u0646\u062f\u0647");

    companion object {
        /** The modes in tab order (the camera screen draws one tab per entry). */
        @JvmField
        val ENTRIES: List<CaptureMode> = entries
    }
}
