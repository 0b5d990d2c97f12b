package unnamed;

/** The audio pipeline's recorder of a turn's microphone audio. */
public interface Recorder {
    void stop();
}
