package unnamed;

import kotlin.jvm.functions.Function0;

/** Runs block on the main thread only while the capture is still at the generation it was posted in. */
public final class GuardedFrameTask implements Runnable {
    public final AudioCapture capture;
    public final long generation;
    public final Function0 block;

    public GuardedFrameTask(AudioCapture capture, long generation, Function0 block) {
        this.capture = capture;
        this.generation = generation;
        this.block = block;
    }

    @Override
    public void run() {
        if (capture.active && generation == capture.restartCounter.get()) {
            block.invoke();
        }
    }
}
