package unnamed

import java.io.ByteArrayOutputStream

/** The PCM of the live turn in progress; emptied whenever the session resets its streams. */
class PcmAccumulator {
    private val pcm = ByteArrayOutputStream()

    fun reset() {
        pcm.reset()
    }
}
