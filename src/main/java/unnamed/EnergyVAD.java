package unnamed;

import android.os.SystemClock;
import kotlin.jvm.functions.Function1;

/**
 * Front end of the capture loop: turns each read of the recorder's PCM16 mono (at whatever rate
 * the recorder got) into 16 kHz PCM16 by linear interpolation, notes when the audio last carried
 * speech energy, and hands the converted chunk to the frame sink. AudioCapture clears the public
 * fields when the capture generation moves on, which restarts the conversion.
 */
public final class EnergyVAD {
    private static final int TARGET_RATE = 16000;
    /** RMS of a 16-bit chunk above which it counts as speech energy. */
    private static final double SPEECH_RMS = 500.0;

    public final int sampleRate;
    /** Input samples consumed so far in this generation. */
    public long processedSamples;
    /** The last input sample of the previous read (a one-element short[]), or null at the start. */
    public Object carry;
    /** The last chunk handed to the sink. */
    public Object lastFrame;
    public long lastSpeechAt;
    public int frameCount;
    private long producedSamples;

    public EnergyVAD(int sampleRate) {
        this.sampleRate = sampleRate;
    }

    public void process(byte[] buf, int length, Function1 sink) {
        int count = length / 2;
        if (count <= 0) return;
        if (processedSamples == 0L && carry == null) producedSamples = 0L;
        byte[] out;
        if (sampleRate == TARGET_RATE) {
            out = new byte[count * 2];
            System.arraycopy(buf, 0, out, 0, count * 2);
            producedSamples += count;
        } else {
            short previous = carry != null ? ((short[]) carry)[0] : sample(buf, 0);
            long base = processedSamples;
            long last = base + count - 1;
            int capacity = (int) ((long) count * TARGET_RATE / sampleRate) + 2;
            byte[] tmp = new byte[capacity * 2];
            int produced = 0;
            while (produced < capacity) {
                double position = (double) producedSamples * sampleRate / TARGET_RATE;
                long index = (long) Math.floor(position);
                if (index + 1 > last) break;
                double fraction = position - index;
                short a = index < base ? previous : sample(buf, (int) (index - base));
                short b = sample(buf, (int) (index + 1 - base));
                int value = (int) Math.round(a + (b - a) * fraction);
                tmp[produced * 2] = (byte) value;
                tmp[produced * 2 + 1] = (byte) (value >> 8);
                produced++;
                producedSamples++;
            }
            out = new byte[produced * 2];
            System.arraycopy(tmp, 0, out, 0, out.length);
            java.util.Arrays.fill(tmp, (byte) 0);
            carry = new short[]{sample(buf, count - 1)};
        }
        processedSamples += count;
        frameCount++;
        if (VoiceActivityDetector.rms(out) >= SPEECH_RMS) {
            lastSpeechAt = SystemClock.elapsedRealtime();
        }
        lastFrame = out;
        if (out.length > 0) {
            sink.invoke(out);
        }
    }

    private static short sample(byte[] pcm, int index) {
        return (short) ((pcm[index * 2] & 0xff) | (pcm[index * 2 + 1] << 8));
    }
}
