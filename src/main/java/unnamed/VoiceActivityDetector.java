package unnamed;

/**
 * Per-frame speech detector over 16 kHz PCM16 frames: a frame is speech when its energy stands
 * well above the running noise floor (and above an absolute minimum); a few frames of hangover
 * keep short pauses inside a word voiced.
 */
public final class VoiceActivityDetector {
    private static final double MIN_SPEECH_RMS = 400.0;
    private static final double FLOOR_RATIO = 3.0;
    private static final int HANGOVER_FRAMES = 2;

    private double noiseFloor = -1.0;
    private int hangover;

    public boolean isSpeech(byte[] frame) {
        double level = rms(frame);
        if (noiseFloor < 0) {
            noiseFloor = Math.min(level, MIN_SPEECH_RMS);
        }
        boolean loud = level >= MIN_SPEECH_RMS && level >= noiseFloor * FLOOR_RATIO;
        if (loud) {
            hangover = HANGOVER_FRAMES;
        } else {
            // The floor follows quiet frames quickly and creeps up slowly otherwise.
            noiseFloor = level < noiseFloor ? noiseFloor * 0.8 + level * 0.2 : noiseFloor * 0.995 + level * 0.005;
            if (hangover > 0) {
                hangover--;
                return true;
            }
        }
        return loud;
    }

    public void reset() {
        noiseFloor = -1.0;
        hangover = 0;
    }

    /** Root mean square of little-endian PCM16 samples. */
    static double rms(byte[] pcm) {
        int count = pcm.length / 2;
        if (count == 0) return 0.0;
        double sum = 0.0;
        for (int i = 0; i < count; i++) {
            double s = (short) ((pcm[i * 2] & 0xff) | (pcm[i * 2 + 1] << 8));
            sum += s * s;
        }
        return Math.sqrt(sum / count);
    }
}
