/*
 * Runnable posted for the voice foreground service; it acts only if that service is still the
 * current instance, and its kind byte picks the job. Kind 0 finishes an audio-record release. If
 * flag is false it reports an engine failure. If flag is true it resets engine and error state,
 * restarts controller work and starts the audio engine again. Any other kind records a visibility
 * change and resyncs the service environment.
 */
package unnamed;

import ir.lorrotec.app.voice.LorrotecForegroundService;

public final class ServiceRunnable implements Runnable {

    public final byte kind;
    public final LorrotecForegroundService service;
    public final boolean flag;

    public ServiceRunnable(LorrotecForegroundService service, boolean flag, byte kind) {
        this.kind = kind;
        this.service = service;
        this.flag = flag;
    }


    @Override
    public final void run() {
        LorrotecForegroundService this_ = service;

        switch (kind) {
            case 0:
                // Ignore if this is no longer the current service or it has been stopped
                if (this_ != LorrotecForegroundService.instance || this_.stopped) return;

                this_.recovering = false;
                if (!flag) {
                    this_.onEngineFailure("audio_record_release_timeout");
                } else {
                    this_.engine = null;
                    this_.failed = false;
                    VoiceServiceState.lastError.set(null);

                    // Stop the controller and start it again if the user had requested it
                    VoiceSettingsHolder host = this_.host;
                    if (host == null) {
                        Objects2.requireNonNull("host");
                        // throw null raises a NullPointerException when host is missing.
                        throw null;
                    }
                    host.controller.stopCurrentWork();
                    boolean wasRequested = this_.userRequested;
                    // The flag is cleared before the follow-up window starts, so the user's
                    // request is consumed only once.
                    this_.userRequested = false;
                    if (wasRequested) {
                        host = this_.host;
                        if (host == null) {
                            Objects2.requireNonNull("host");
                            throw null;
                        }
                        host.controller.startFollowUpWindow();
                    }

                    this_.startAudioEngine();
                }

                break;

            default:
                // Ignore if this is no longer the current service
                if (this_ != LorrotecForegroundService.instance) return;

                this_.visible = flag;
                this_.syncEnvironment();
        }
    }
}
