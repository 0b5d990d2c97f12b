package unnamed;

import java.util.List;

import org.json.JSONArray;
import org.vosk.Model;
import org.vosk.Recognizer;

/**
 * Wake detector over the Vosk model: a recognizer restricted to the wake phrases (and "[unk]")
 * hears every idle frame; it fires as soon as a partial or final reading contains a wake phrase,
 * then starts over so one utterance fires once.
 */
public final class ModelWakeDetector implements WakeDetector, AutoCloseable {
    private final Recognizer recognizer;

    public ModelWakeDetector(Model model) throws java.io.IOException {
        JSONArray grammar = new JSONArray();
        for (String phrase : (List<String>) PersianTextKt.lorrotecPhrases) {
            grammar.put(phrase);
        }
        grammar.put("[unk]");
        this.recognizer = new Recognizer(model, RecognizerFactory.SAMPLE_RATE, grammar.toString());
    }

    @Override
    public boolean detect(byte[] frame, long timestamp) {
        boolean done = recognizer.acceptWaveForm(frame, frame.length);
        RecognitionResult reading = Ranges.parseResult(done ? recognizer.getResult() : recognizer.getPartialResult(), done);
        if (PersianTextKt.containsLorrotec(reading.text)) {
            recognizer.reset();
            AudioStats.wakeCandidates.incrementAndGet();
            return true;
        }
        return false;
    }

    @Override
    public void reset() {
        recognizer.reset();
    }

    @Override
    public void close() {
        recognizer.close();
    }
}
