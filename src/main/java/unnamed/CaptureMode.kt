package unnamed

/** What the camera screen captures: one photo, or a live stream of frames. */
enum class CaptureMode {
    Photo,
    Live;

    companion object {
        /** The modes in tab order (the camera screen draws one tab per entry). */
        @JvmField
        val ENTRIES: List<CaptureMode> = entries
    }
}
