package unnamed

/** AudioTrack refused the live answer's audio (write returned an error code). */
class AudioWriteException(message: String) : IllegalStateException(message)
