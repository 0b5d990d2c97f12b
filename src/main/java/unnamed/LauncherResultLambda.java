package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.runtime.MutableState;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 1: the answer to the permissions a command asked for (the grant map): the controller re-runs
 * the command of the pending turn when all were granted, or says they were not. Kind 0: the main
 * screen's onSendText (AssistantScreenActions' last action): the typed text goes to the controller
 * as the user's input, with a short vibration when the settings ask for haptic feedback.
 */
public final class LauncherResultLambda implements Function1<Object, Object> {
    private final VoiceAssistantController controller;
    private final Object state;
    private final Context context;
    private final byte kind;

    public LauncherResultLambda(VoiceAssistantController controller, Object state, Context context, byte kind) {
        this.controller = controller;
        this.state = state;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object result) {
        MutableState target = (MutableState) state;
        if (kind == 1) {
            Event turn = (Event) target.getValue();
            target.setValue(null);
            if (turn != null) {
                Map grants = (Map) result;
                controller.onPermissionResult(turn, !grants.isEmpty() && !grants.containsValue(Boolean.FALSE));
            }
            return Unit.INSTANCE;
        }
        if (((AssistantSettings) target.getValue()).vibrate) {
            try {
                VoiceUiUtils.vibrateShort(context);
            } catch (Throwable e) {
            }
        }
        VoiceAssistantController.handleUserInput(controller, (String) result, false, false, 0);
        return Unit.INSTANCE;
    }

    /**
     * The settings panel's new AssistantSettings: shown, stored in the preferences, and the wake word
     * switched on the audio service when it changed.
     */
    public static void storeSettings(Object state, Context context, AssistantSettings settings) {
        MutableState target = (MutableState) state;
        AssistantSettings previous = (AssistantSettings) target.getValue();
        target.setValue(settings);
        SharedPreferences.Editor editor = context.getSharedPreferences("lorrotec-settings", 0).edit();
        editor.putString("active_voice_slot", settings.getProfile() == VoiceStyle.Formal ? "male" : "female");
        editor.putFloat("speech_speed", settings.getSpeechSpeed());
        editor.putString("detail_mode", settings.getDetailLevel() == DetailLevel.Detailed ? "detailed"
                : settings.getDetailLevel() == DetailLevel.Brief ? "quick" : "normal");
        editor.putLong("follow_up_ms", settings.getFollowUp().getSeconds() * 1000L);
        editor.putBoolean("haptic_feedback", settings.getVibrate());
        editor.putBoolean("wake_word_enabled", settings.getWakeWord());
        editor.putBoolean("reduce_motion", settings.getReduceMotion());
        editor.apply();
        if (previous == null || previous.getWakeWord() != settings.getWakeWord()) {
            AudioServiceHelper.startAudioServiceDefault(context,
                    settings.getWakeWord() ? "ir.lorrotec.app.audio.ENABLE_WAKE" : "ir.lorrotec.app.audio.DISABLE_WAKE", true, 24);
        }
    }
}
