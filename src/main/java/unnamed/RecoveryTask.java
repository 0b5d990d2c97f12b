package unnamed;

import ir.lorrotec.app.voice.LorrotecForegroundService;

/**
 * Runs on the recovery thread: stops the failed engine and waits up to 5 s for its capture thread,
 * then has the main thread finish the recovery (a new engine, listening at once if the user asked).
 */
public final class RecoveryTask implements Runnable {
    public final AudioCapture old;
    public final LorrotecForegroundService service;
    public final byte kind;

    public RecoveryTask(AudioCapture old, LorrotecForegroundService service, byte kind) {
        this.old = old;
        this.service = service;
        this.kind = kind;
    }

    @Override
    public void run() {
        boolean released = true;
        if (old != null) {
            old.stop();
            Thread thread = old.recordThread;
            if (thread != null) {
                try {
                    thread.join(5000L);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                released = !thread.isAlive();
            }
        }
        AudioStats.recoveries.incrementAndGet();
        // A capture thread that did not end in time fails the recovery (ServiceRunnable kind 0).
        service.mainHandler.post(new ServiceRunnable(service, released, (byte) 0));
    }
}
