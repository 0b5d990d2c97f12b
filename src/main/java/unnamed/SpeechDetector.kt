package unnamed

/**
 * Tells speech from silence in 16-bit little-endian PCM by loudness: speech is heard once
 * [framesNeeded] chunks in a row are louder than [threshold] (RMS).
 */
class SpeechDetector(private val threshold: Double = 500.0, private val framesNeeded: Int = 2) {
    private var loud = 0

    fun reset() {
        loud = 0
    }

    /** Takes the next chunk; true once speech has started. */
    fun accept(pcm: ByteArray): Boolean {
        var sum = 0.0
        val samples = pcm.size / 2
        for (i in 0 until samples) {
            val sample = (pcm[2 * i].toInt() and 0xff) or (pcm[2 * i + 1].toInt() shl 8)
            sum += sample.toDouble() * sample
        }
        val rms = if (samples == 0) 0.0 else Math.sqrt(sum / samples)
        loud = if (rms > threshold) loud + 1 else 0
        return loud >= framesNeeded
    }

    /** The live sessions' name for [accept]. */
    fun hasVoice(pcm: ByteArray): Boolean = accept(pcm)
}
