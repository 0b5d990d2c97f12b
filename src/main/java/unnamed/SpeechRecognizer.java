package unnamed;

import java.util.ArrayList;

import org.vosk.Recognizer;

/**
 * The command recognizer of one utterance: the primary Vosk recognizer over the full model and,
 * when a command vocabulary is known, a secondary one restricted to it. Each frame goes to both;
 * the finals the primary reaches mid-utterance are kept in texts and the secondary's in results,
 * so the endpoint can join them with the flushed final results.
 */
public final class SpeechRecognizer implements AutoCloseable {
    public final Recognizer primaryHandle;
    public final Recognizer secondaryHandle;
    public final ArrayList<RecognitionResult> results = new ArrayList<>();
    public final ArrayList<String> texts = new ArrayList<>();

    public SpeechRecognizer(Recognizer primaryHandle, Recognizer secondaryHandle) {
        this.primaryHandle = primaryHandle;
        this.secondaryHandle = secondaryHandle;
    }

    public RecognitionResult acceptAudio(byte[] frame) {
        boolean primaryFinal = primaryHandle.acceptWaveForm(frame, frame.length);
        if (secondaryHandle != null && secondaryHandle.acceptWaveForm(frame, frame.length)) {
            RecognitionResult variant = Ranges.parseResult(secondaryHandle.getResult(), true);
            if (!TextHelpers.isBlank(variant.text)) {
                results.add(variant);
            }
        }
        if (primaryFinal) {
            RecognitionResult result = Ranges.parseResult(primaryHandle.getResult(), true);
            if (!TextHelpers.isBlank(result.text)) {
                texts.add(result.text);
            }
            return result;
        }
        return Ranges.parseResult(primaryHandle.getPartialResult(), false);
    }

    @Override
    public void close() {
        try {
            primaryHandle.close();
        } finally {
            if (secondaryHandle != null) {
                secondaryHandle.close();
            }
        }
    }
}
