/*
 * Checks three rules of the voice input in plain JUnit, with no Android runtime: the activity
 * detector accepts a loud tone after rejecting quiet ones, the backoff policy's retry delays and
 * the point where it gives up, and the bit mask that picks which fields UiState.copy replaces.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Collections;

import org.junit.Test;

/** Rules the voice input relies on while the capture and controller files wait for other names. */
public class VoiceInputRulesTest {
    private static byte[] tone(int amplitude) {
        // One 20 ms frame: 320 16-bit samples at 16 kHz, each stored little-endian, low byte first
        // and then the high byte taken from s >> 8.
        byte[] frame = new byte[640];
        for (int i = 0; i < 320; i++) {
            int s = (int) (amplitude * Math.sin(i * 2 * Math.PI * 440 / 16000));
            frame[i * 2] = (byte) s;
            frame[i * 2 + 1] = (byte) (s >> 8);
        }
        return frame;
    }

    @Test
    public void speechStandsOutOfBackgroundNoise() {
        VoiceActivityDetector vad = new VoiceActivityDetector();
        // The quiet frames are fed first, and the loud frame is checked only after them, so the
        // test depends on this order.
        for (int i = 0; i < 20; i++) {
            assertFalse(vad.isSpeech(tone(100)));
        }
        assertTrue(vad.isSpeech(tone(6000)));
    }

    @Test
    public void recorderFailuresRetryThreeTimesThenGoToTheService() {
        BackoffPolicy policy = new BackoffPolicy((byte) 7);
        // Delays double from 500 ms with each failure, the fourth failure gets null, and a
        // busy-owner reason gets null on its first try.
        assertEquals(Long.valueOf(500L), policy.nextDelay(0L, "audio_read_stalled"));
        assertEquals(Long.valueOf(1000L), policy.nextDelay(100L, "audio_read_-6"));
        assertEquals(Long.valueOf(2000L), policy.nextDelay(200L, "audio_record_start_failed"));
        assertNull(policy.nextDelay(300L, "audio_read_stalled"));
        assertNull(new BackoffPolicy((byte) 7).nextDelay(0L, "audio_owner_busy"));
    }

    @Test
    public void copyReplacesOnlyTheFieldsWhoseBitIsClear() {
        DetectionState first = new DetectionState(new Event(0L, "s"), ListenState.IDLE_WAKE_WORD, 0L);
        UiState state = new UiState(first, null, "", null, false, null, null, false, "", PlaybackStatus.Idle, null, null, false, null, new ConnectionStatus(), Collections.emptyList());
        DetectionState next = new DetectionState(new Event(0L, "s"), ListenState.LISTENING, 1L);
        // 65534 is 0xFFFE, which clears bit 0, and also clearing bit 12 gives 0xEFFE, so only
        // argument 0 (next) and argument 12 (true) are taken, while "ignored" at argument 2 is
        // not.
        UiState moved = UiState.copy(state, next, null, "ignored", null, false, null, null, false, null, null, null, null, true, null, null, null, 65534 & ~(1 << 12));
        assertSame(next, moved.turn);
        assertEquals("", moved.transcript);
        assertTrue(moved.active);
        assertSame(state.messages, moved.messages);
    }
}
