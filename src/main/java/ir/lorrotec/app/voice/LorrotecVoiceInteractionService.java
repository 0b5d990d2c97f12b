package ir.lorrotec.app.voice;

import android.os.Handler;
import android.os.Looper;
import android.service.voice.VoiceInteractionService;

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

    public void release() {
        destroyed = true;
        handler.removeCallbacksAndMessages(null);
        if (instance == this) {
            instance = null;
        }
    }
}
