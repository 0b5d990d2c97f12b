package unnamed

/** What the camera screen captures: one photo, or a live stream of frames. */
enum class CaptureMode {
    Photo,
    Live
}
