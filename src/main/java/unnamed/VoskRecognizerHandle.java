package unnamed;

import com.sun.jna.Pointer;

import org.vosk.Recognizer;

/** One Vosk recognizer and its native handle (for the final-result flush through LibVosk). */
public final class VoskRecognizerHandle implements AutoCloseable {
    public final Recognizer recognizer;
    public final Pointer pointer;

    public VoskRecognizerHandle(Recognizer recognizer) {
        this.recognizer = recognizer;
        this.pointer = recognizer.getPointer();
    }

    public void reset() {
        recognizer.reset();
    }

    @Override
    public void close() {
        recognizer.close();
    }
}
