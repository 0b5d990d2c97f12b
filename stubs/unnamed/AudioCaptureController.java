// Stand-in for the R8 holder of the default value AtomicStateHolder.current starts with.
package unnamed;

public abstract class AudioCaptureController {
    public static final Object DEFAULT_STATE = new Object();
}
