package unnamed;

import ir.lorrotec.app.voice.LorrotecForegroundService;

/**
 * Runs on the recovery thread: stops the failed engine and waits for its capture thread, then
 * starts a new engine on the main thread, listening at once if the user asked for it.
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
        if (old != null) {
            old.stop();
            Thread thread = old.recordThread;
            if (thread != null) {
                try {
                    thread.join(5000L);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
        }
        AudioStats.recoveries.incrementAndGet();
        service.mainHandler.post(() -> {
            service.recovering = false;
            if (service.stopped) {
                return;
            }
            service.failed = false;
            service.startAudioEngine();
            if (service.userRequested) {
                service.userRequested = false;
                service.host.controller.startFollowUpWindow();
            }
        });
    }
}
