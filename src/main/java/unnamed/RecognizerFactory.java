package unnamed;

import kotlin.jvm.functions.Function0;

import org.vosk.Model;
import org.vosk.Recognizer;

/**
 * Kind 17: builds the command recognizer for a listening turn from the loaded Vosk model: the
 * primary over the whole model (with word confidences) and, when the vocabulary is known, a
 * secondary restricted to it. Kind 16: a camera mode tab's click, handing its mode to the screen's
 * callback. Kind 22: the focused node's read of its pinnable container's handle; this host provides
 * no pinnable container, so there is none.
 */
public final class RecognizerFactory implements Function0 {
    static final float SAMPLE_RATE = 16000f;

    public final Object model;
    public final Object input;
    public final byte kind;

    public RecognizerFactory(Object model, Object input, byte kind) {
        this.model = model;
        this.input = input;
        this.kind = kind;
    }

    public Object create() {
        return invoke();
    }

    @Override
    public Object invoke() {
        if (kind == 16) {
            ((kotlin.jvm.functions.Function1) model).invoke(input);
            return kotlin.Unit.INSTANCE;
        }
        if (kind == 22) {
            ((kotlin.jvm.internal.Ref.ObjectRef) model).element = null;
            return kotlin.Unit.INSTANCE;
        }
        try {
            Model vosk = (Model) model;
            Recognizer primary = new Recognizer(vosk, SAMPLE_RATE);
            primary.setWords(true);
            String grammar = ((AudioInput) input).grammar();
            Recognizer secondary = null;
            if (grammar != null) {
                Recognizer restricted = new Recognizer(vosk, SAMPLE_RATE, grammar);
                restricted.setWords(true);
                secondary = restricted;
            }
            return new SpeechRecognizer(primary, secondary);
        } catch (java.io.IOException e) {
            throw new IllegalStateException("recognizer_unavailable", e);
        }
    }
}
