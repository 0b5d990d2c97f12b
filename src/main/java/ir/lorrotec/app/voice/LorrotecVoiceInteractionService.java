package ir.lorrotec.app.voice;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.service.voice.VoiceInteractionService;

import unnamed.AssistantSource;
import unnamed.AudioServiceHelper;
import unnamed.TaskRunnable;

/**
 * The app's voice interaction service, published through instance while the system has it
 * ready.
 */
public final class LorrotecVoiceInteractionService extends VoiceInteractionService {
    public static volatile LorrotecVoiceInteractionService instance;
    public volatile boolean destroyed;
    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void onReady() {
        super.onReady();
        destroyed = false;
        instance = this;
        // While this app stays the active assistant, the check restarts listening every 15 s.
        handler.post(new TaskRunnable(this, (byte) 2));
    }

    @Override
    public void onShutdown() {
        release();
        super.onShutdown();
    }

    @Override
    public void onDestroy() {
        release();
        super.onDestroy();
    }

    /**
     * While this app is the active assistant, restarts the audio service that the user left
     * enabled with the wake word on, under its current epoch (a refused start is tried again at the
     * next check).
     */
    public void tryRestartListening() {
        SharedPreferences prefs = getSharedPreferences("lorrotec-settings", 0);
        String epoch = prefs.getString("audio_service_epoch", null);
        if (destroyed || epoch == null || !prefs.getBoolean("audio_service_enabled", false)
            || !prefs.getBoolean("wake_word_enabled", true)) {
            return;
        }
        // Started as the system's assistant: the service keeps the microphone only while this app stays it.
        AudioServiceHelper.startAudioService(this, "ir.lorrotec.app.audio.START", false, AssistantSource.SystemAssistant);
    }

    public void release() {
        destroyed = true;
        handler.removeCallbacksAndMessages(null);
        if (instance == this) {
            instance = null;
        }
    }
}
