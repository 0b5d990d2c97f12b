package unnamed;

import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;

import ir.lorrotec.app.voice.LorrotecForegroundService;

import kotlin.jvm.functions.Function0;

/**
 * Watches the foreground voice service's audio environment: screen broadcasts, AudioManager
 * mode changes and a 2 s poll all run callback (the service's syncEnvironment) while registered.
 */
public final class AudioModeController {
    public final LorrotecForegroundService service;
    public final Function0 callback;
    public final AudioManager audioManager;
    public final ScreenReceiver screenReceiver = new ScreenReceiver(this);
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final TaskRunnable pollTask = new TaskRunnable(this, (byte) 1);
    public AudioModeListener modeListener;
    public boolean registered;

    public AudioModeController(LorrotecForegroundService service, Function0 callback) {
        this.service = service;
        this.callback = callback;
        this.audioManager = service.getSystemService(AudioManager.class);
    }
}
