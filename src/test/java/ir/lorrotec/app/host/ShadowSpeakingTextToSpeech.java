package ir.lorrotec.app.host;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowTextToSpeech;

/**
 * TextToSpeech as a device speaks: an utterance lasts about as long as it takes to say it (90 ms a
 * letter, at least 0.8 s, as the microphone's voice), then its UtteranceProgressListener hears it
 * done. stop(), or a speak() that flushes the queue, ends the utterance being spoken, whose
 * listener hears it stopped.
 */
@Implements(TextToSpeech.class)
public class ShadowSpeakingTextToSpeech extends ShadowTextToSpeech {
    private static long quietAt;
    private final Handler main = new Handler(Looper.getMainLooper());
    private String speaking;
    private long endsAt;

    @Implementation
    @Override
    protected int speak(CharSequence text, int queueMode, Bundle params, String utteranceId) {
        // Recorded as spoken, without the at-once start and end.
        int result = super.speak(text, queueMode, params, null);
        if (result != TextToSpeech.SUCCESS || utteranceId == null) {
            return result;
        }
        if (queueMode == TextToSpeech.QUEUE_FLUSH) {
            interrupt();
        }
        long start = Math.max(SystemClock.uptimeMillis(), endsAt);
        endsAt = start + Math.max(800, 90L * text.length());
        quietAt = Math.max(quietAt, endsAt);
        main.postAtTime(() -> {
            speaking = utteranceId;
            UtteranceProgressListener listener = getUtteranceProgressListener();
            if (listener != null) {
                listener.onStart(utteranceId);
            }
        }, this, start);
        main.postAtTime(() -> {
            speaking = null;
            UtteranceProgressListener listener = getUtteranceProgressListener();
            if (listener != null) {
                listener.onDone(utteranceId);
            }
        }, this, endsAt);
        return result;
    }

    @Implementation
    @Override
    protected int stop() {
        interrupt();
        return super.stop();
    }

    private void interrupt() {
        main.removeCallbacksAndMessages(this);
        UtteranceProgressListener listener = getUtteranceProgressListener();
        if (speaking != null && listener != null) {
            listener.onStop(speaking, true);
        }
        speaking = null;
        endsAt = 0;
        quietAt = SystemClock.uptimeMillis();
    }

    /** Whether the app is speaking, or has an utterance queued, on the app's clock. */
    public static boolean speaking() {
        return SystemClock.uptimeMillis() < quietAt;
    }
}
