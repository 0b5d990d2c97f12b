package unnamed

/** Byte buffer helpers. */
object ByteArrays {
    /** Zeroes a buffer of audio once it has been sent. */
    @JvmStatic
    fun wipe(bytes: ByteArray) = bytes.fill(0)
}
