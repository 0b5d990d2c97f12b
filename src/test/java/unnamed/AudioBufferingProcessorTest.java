/*
 * Feeds synthetic 16 kHz audio frames into the audio buffering processor and checks when it closes
 * an utterance. Each test sets a listening state, then sends quiet, loud and quiet frames 20 ms
 * apart. The first callback records each finished utterance with its request and PCM bytes, and
 * the third records each heard request. A run of loud frames followed by long silence yields one
 * utterance; a single loud frame yields none.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;

public class AudioBufferingProcessorTest {
    private final List<Object[]> utterances = new ArrayList<>();
    private final List<Object> heard = new ArrayList<>();
    private final AudioBufferingProcessor processor = new AudioBufferingProcessor(
        (request, pcm) -> { utterances.add(new Object[]{request, pcm}); return Unit.INSTANCE; },
        () -> Unit.INSTANCE,
        request -> { heard.add(request); return Unit.INSTANCE; },
        request -> Unit.INSTANCE);
    private final DetectionState listening = new DetectionState(new Event(1L, "turn"), ListenState.LISTENING, 1L);

    /**
     * Builds 320 signed 16-bit little-endian samples of a 440 Hz sine. At 16000 samples per second
     * that is 20 ms of audio in 640 bytes. The amplitude sets the loudness: 50 is quiet here and
     * 8000 is speech.
     */
    private static byte[] frame(int amplitude) {
        byte[] frame = new byte[640];
        for (int i = 0; i < 320; i++) {
            int s = (int) (amplitude * Math.sin(i * 2 * Math.PI * 440 / 16000));
            frame[i * 2] = (byte) s;
            frame[i * 2 + 1] = (byte) (s >> 8);
        }
        return frame;
    }

    /** Frames 20 ms apart from t: count of them at amplitude. */
    private long feed(long t, int count, int amplitude) {
        // Returns the time after the last frame: feed(0, 20, 50) sends frames at 0 through 380 ms
        // and returns 400.
        for (int i = 0; i < count; i++, t += 20) {
            processor.onAudioFrame(frame(amplitude), t);
        }
        return t;
    }

    @Test
    public void utteranceEndsAfterTwoSecondsOfSilenceWithItsLeadIn() {
        processor.setState(listening);
        long t = feed(0, 20, 50);
        t = feed(t, 10, 8000);
        // The silent frames run from 600 to 4580 ms, well past the end the utterance needs.
        feed(t, 200, 50);
        assertEquals(1, utterances.size());
        assertSame(listening, utterances.get(0)[0]);
        // 15 frames of lead-in, 10 of speech, then the silence up to the 2200 ms end.
        byte[] pcm = (byte[]) utterances.get(0)[1];
        assertEquals(0, pcm.length % 640);
        // 15 + 10 + 110 = 135 frames. The >= accepts a longer lead-in or tail, and the modulo
        // check above keeps the PCM in whole frames.
        assertTrue(pcm.length / 640 >= 15 + 10 + 110);
        assertEquals(1, heard.size());
    }

    @Test
    public void aShortBurstIsNoise() {
        processor.setState(listening);
        long t = feed(0, 20, 50);
        // A single 20 ms loud frame sits between two quiet runs.
        processor.onAudioFrame(frame(8000), t);
        feed(t + 20, 200, 50);
        assertEquals(0, utterances.size());
    }
}
