package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function0;

import org.vosk.Model;
import org.vosk.Recognizer;

/**
 * Lazily made values by kind. 13: a plain recognizer over the Vosk model (the command path heard
 * while the assistant thinks or speaks, no vocabulary). 14: the foreground service's preferences
 * (the settings file that holds wake_word_enabled and the audio_service_* keys).
 */
public final class FallbackRecognizerFactory implements Function0 {
    public final Object owner;
    public final byte kind;

    public FallbackRecognizerFactory(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public Object create() {
        return invoke();
    }

    @Override
    public Object invoke() {
        if (kind == 14) {
            return ((Context) owner).getSharedPreferences("lorrotec-settings", 0);
        }
        try {
            Recognizer recognizer = new Recognizer((Model) owner, RecognizerFactory.SAMPLE_RATE);
            recognizer.setWords(true);
            recognizer.setPartialWords(true);
            return new SpeechRecognizer(recognizer, null);
        } catch (java.io.IOException e) {
            throw new IllegalStateException("recognizer_unavailable", e);
        }
    }
}
