package unnamed

/** A fresh camera frame for a vision request: its JPEG bytes, the result it was taken for and when. */
class FetchResult(private val bytes: ByteArray, @JvmField val data: ResultData?, @JvmField val timestampMillis: Long) {
    fun getBytes(): ByteArray = bytes
    /** The camera request the frame belongs to. */
    @JvmField var requestId: Long = -1L
}
