package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import org.junit.Test;

/** The listening pipeline cuts one utterance out of the microphone frames. */
public class AudioBufferingProcessorTest {
    private static byte[] tone(int amplitude) {
        byte[] frame = new byte[640];
        for (int i = 0; i < 320; i++) {
            int s = (int) (amplitude * Math.sin(i * 2 * Math.PI * 440 / 16000));
            frame[i * 2] = (byte) s;
            frame[i * 2 + 1] = (byte) (s >> 8);
        }
        return frame;
    }

    @Test
    public void utteranceEndsAfterTheSilenceWithTheLeadInKept() {
        List<Object[]> utterances = new ArrayList<>();
        List<Object> partials = new ArrayList<>();
        AudioBufferingProcessor processor = new AudioBufferingProcessor(
                (request, audio) -> { utterances.add(new Object[]{request, audio}); return Unit.INSTANCE; },
                () -> Unit.INSTANCE,
                request -> { partials.add(request); return Unit.INSTANCE; },
                request -> Unit.INSTANCE);
        DetectionState request = new DetectionState(new Event(1L, "s"), ListenState.LISTENING, 1L);
        processor.setRequest(request);
        byte[] quiet = tone(100);
        byte[] loud = tone(6000);
        long t = 0L;
        for (int i = 0; i < 20; i++, t += 20) processor.onAudioFrame(quiet, t);
        for (int i = 0; i < 10; i++, t += 20) processor.onAudioFrame(loud, t);
        for (; t < 4000L; t += 20) processor.onAudioFrame(quiet, t);

        assertEquals(1, utterances.size());
        assertSame(request, utterances.get(0)[0]);
        byte[] audio = (byte[]) utterances.get(0)[1];
        assertEquals(0, audio.length % 640);
        // At most 15 frames are held before speech, the first speech frame among them, so the
        // utterance starts with the last 14 quiet frames.
        assertArrayEquals(quiet, Arrays.copyOfRange(audio, 0, 640));
        assertArrayEquals(quiet, Arrays.copyOfRange(audio, 13 * 640, 14 * 640));
        assertArrayEquals(loud, Arrays.copyOfRange(audio, 14 * 640, 15 * 640));
        assertEquals(1, partials.size());
    }
}
