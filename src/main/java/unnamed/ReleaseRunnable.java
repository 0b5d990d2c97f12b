package unnamed;

import android.media.ToneGenerator;

/** Releases the confirmation tone's generator once the beep has played. */
public final class ReleaseRunnable implements Runnable {
    private final ToneGenerator generator;
    private final byte kind;

    public ReleaseRunnable(ToneGenerator generator, byte kind) {
        this.generator = generator;
        this.kind = kind;
    }

    @Override
    public void run() {
        generator.release();
    }
}
