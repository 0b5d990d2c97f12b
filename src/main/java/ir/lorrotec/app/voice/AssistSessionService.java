package ir.lorrotec.app.voice;

import android.content.Intent;
import android.os.Bundle;
import android.service.voice.VoiceInteractionSession;
import android.service.voice.VoiceInteractionSessionService;

import ir.lorrotec.app.MainActivity;

/**
 * The session service the system binds when it shows this app as the assistant (the assist gesture):
 * its session opens MainActivity with the assist intent, which starts listening, and hides itself.
 */
public final class AssistSessionService extends VoiceInteractionSessionService {
    @Override
    public VoiceInteractionSession onNewSession(Bundle args) {
        return new VoiceInteractionSession(this) {
            @Override
            public void onShow(Bundle showArgs, int showFlags) {
                super.onShow(showArgs, showFlags);
                getContext().startActivity(new Intent(getContext(), MainActivity.class)
                    .setAction(Intent.ACTION_ASSIST).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                hide();
            }
        };
    }
}
