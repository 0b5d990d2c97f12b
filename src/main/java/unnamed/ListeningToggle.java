/*
 * Toggles voice listening on a tap. Rapid taps are debounced, and then the tap either stops an
 * active session or starts listening afresh, writing the shared state holders as it goes. Stopping
 * clears listening and follow-up, sets the stop request, and halts the controller and the audio
 * service. Starting enables the service, may vibrate, calls controller recovery and hands off to
 * VoiceUiUtils.startListeningIfPermitted.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;

import ir.lorrotec.app.voice.LorrotecForegroundService;

public final class ListeningToggle implements Function0 {
    /**
     * When true, a Failed connection counts as an error state, and every start also invalidates
     * the settings clients.
     */
    public final boolean resetSettings;
    public final VoiceAssistantController voiceAssistant;
    public final VoiceSettingsHolder settings;
    public final Context context;
    public final StateHolder inProgress;
    public final StateHolder lastToggleMillis;
    public final StateHolder uiState;
    public final StateHolder stopRequested;
    public final StateHolder listening;
    public final StateHolder followUp;
    public final StateHolder serviceStatus;
    public final SharedPreferences preferences;
    public final LauncherHolder launcher;
    public final StateHolder micPermission;
    public final StateHolder recognizing;
    public final StateHolder speaking;
    public final StateHolder thinking;

    public ListeningToggle(boolean readSettings, VoiceAssistantController controller, VoiceSettingsHolder voiceSettingsHolder, Context context, final StateHolder inProgress, final StateHolder lastToggleMillis, final StateHolder uiState, final StateHolder stopRequested, final StateHolder listening, final StateHolder followUp, final StateHolder serviceStatus, final SharedPreferences preferences, final LauncherHolder launcher, final StateHolder micPermission, final StateHolder recognizing, final StateHolder speaking, final StateHolder thinking) {
        this.resetSettings = readSettings;
        this.voiceAssistant = controller;
        this.settings = voiceSettingsHolder;
        this.context = context;
        this.inProgress = inProgress;
        this.lastToggleMillis = lastToggleMillis;
        this.uiState = uiState;
        this.stopRequested = stopRequested;
        this.listening = listening;
        this.followUp = followUp;
        this.serviceStatus = serviceStatus;
        this.preferences = preferences;
        this.launcher = launcher;
        this.micPermission = micPermission;
        this.recognizing = recognizing;
        this.speaking = speaking;
        this.thinking = thinking;
    }

    @Override
    public final Object invoke() {
        // elapsedRealtime is monotonic, so the debounce is not affected by wall-clock changes.
        // Nothing runs while inProgress is true.
        final long clockMillis = SystemClock.elapsedRealtime();
        // taps within 450 ms of the previous toggle are ignored
        if (!(Boolean) inProgress.getValue() && clockMillis - ((Number) lastToggleMillis.getValue()).longValue() >= 450L) {
            // Stamped before any branch runs, so even a start that fails still blocks taps for the
            // next 450 ms.
            lastToggleMillis.setValue(clockMillis);
            // Error check: a UI error, a voice state of ERROR, or, with resetSettings, a Failed
            // connection sends control to the final else, which always starts listening and never
            // stops.
            if (((UiState) uiState.getValue()).error == null
                    && (((UiState) uiState.getValue()).voice.state != ListenState.ERROR
                    && (!resetSettings || ((UiState) uiState.getValue()).connection.status != ConnectionState.Failed))) {
                // The session is active when the listening flag is set or the voice is listening,
                // in the follow-up window, speaking or thinking; any of these makes the tap a
                // stop.
                if (((UiState) uiState.getValue()).error == null && ((Boolean) listening.getValue() || ListUtils.listOf(new ListenState[]{ListenState.LISTENING,
                        ListenState.FOLLOW_UP_WINDOW, ListenState.SPEAKING, ListenState.THINKING}).contains(((UiState) uiState.getValue()).voice.state))) {
                    final Boolean isListening = Boolean.FALSE;
                    listening.setValue(isListening);
                    stopRequested.setValue(Boolean.TRUE);
                    followUp.setValue(isListening);
                    // Stop order: the state flags are set first, then controller work is stopped,
                    // then the audio service.
                    voiceAssistant.stopCurrentWork();
                    LorrotecForegroundService service = LorrotecForegroundService.instance;
                    AudioServiceHelper.stopListening(context);
                } else {
                    final Boolean isListening = Boolean.FALSE;
                    stopRequested.setValue(isListening);
                    listening.setValue(Boolean.TRUE);
                    followUp.setValue(isListening);
                    LorrotecForegroundService service = LorrotecForegroundService.instance;
                    AudioServiceHelper.setServiceEnabled(true);
                    // Vibration is optional, and any Throwable from it is swallowed so it never
                    // blocks the start.
                    if (((AssistantSettings) serviceStatus.getValue()).vibrate) {
                        try {
                            VoiceUiUtils.vibrateShort(context);
                        } catch (Throwable e) {}
                    }
                    // Recovery is called before every start, in the error branch and the normal
                    // one alike.
                    voiceAssistant.recoverFromError();
                    if (resetSettings) {
                        settings.invalidateClients();
                    }
                    VoiceUiUtils.startListeningIfPermitted(voiceAssistant, context, settings, preferences, launcher, micPermission, recognizing, speaking, thinking, inProgress, true);
                }
            } else {
                // Same start sequence as the normal start branch, reached from an error state; the
                // final true argument is passed the same way.
                Boolean goToStart = Boolean.FALSE;
                stopRequested.setValue(goToStart);
                listening.setValue(Boolean.TRUE);
                followUp.setValue(goToStart);
                LorrotecForegroundService service = LorrotecForegroundService.instance;
                AudioServiceHelper.setServiceEnabled(true);
                if (((AssistantSettings) serviceStatus.getValue()).vibrate) {
                    try {
                        VoiceUiUtils.vibrateShort(context);
                    } catch (Throwable e) {}
                }
                voiceAssistant.recoverFromError();
                if (resetSettings) {
                    settings.invalidateClients();
                }
                VoiceUiUtils.startListeningIfPermitted(voiceAssistant, context, settings, preferences, launcher, micPermission, recognizing, speaking, thinking, inProgress, true);
            }
        }
        return Unit.INSTANCE;
    }
}
