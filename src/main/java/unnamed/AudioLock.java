package unnamed;

import java.util.concurrent.locks.ReentrantLock;

/** Only one capture session of the process owns the microphone at a time. */
public final class AudioLock {
    public static final ReentrantLock LOCK = new ReentrantLock();

    private AudioLock() {
    }
}
