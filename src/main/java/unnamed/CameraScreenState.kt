package unnamed

/** The camera screen header's state: the camera's status or error text, who speaks, the capture mode, live or not, and the status chip. */
data class CameraScreenState(
    @JvmField val statusText: String?,
    @JvmField val roleDisplay: String,
    @JvmField val captureMode: CaptureMode,
    @JvmField val live: Boolean,
    @JvmField val statusLabel: String,
)
