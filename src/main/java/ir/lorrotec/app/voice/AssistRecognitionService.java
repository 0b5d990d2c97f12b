package ir.lorrotec.app.voice;

import android.content.Intent;
import android.speech.RecognitionService;

/**
 * The recognition service the platform requires of a voice interaction service. The app recognises
 * speech in its own audio service, so this one takes no requests.
 */
public final class AssistRecognitionService extends RecognitionService {
    @Override
    protected void onStartListening(Intent recognizerIntent, Callback listener) {
    }

    @Override
    protected void onCancel(Callback listener) {
    }

    @Override
    protected void onStopListening(Callback listener) {
    }
}
