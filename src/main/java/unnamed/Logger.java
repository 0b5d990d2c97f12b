package unnamed;

/** A sink for the wake recognizer's diagnostic events. */
public interface Logger {
    void log(String event);
}
