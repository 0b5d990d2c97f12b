package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The settings panel's new AssistantSettings: stored and shown as the main screen's settings change
 * (LauncherResultLambda.storeSettings), and mirrored into the voice slot, wake word and detail mode states
 * the other panels read.
 */
public final class SceneFactory implements Function1<Object, Object> {
    private final SharedPreferences preferences;
    private final Context context;
    private final MutableState settings;
    private final MutableState voiceSlot;
    private final MutableState wakeWordEnabled;
    private final MutableState detailMode;

    public SceneFactory(SharedPreferences preferences, Context context, rx1 settings, rx1 voiceSlot, rx1 wakeWordEnabled,
            rx1 detailMode, rx1 micGranted) {
        this.preferences = preferences;
        this.context = context;
        this.settings = settings;
        this.voiceSlot = voiceSlot;
        this.wakeWordEnabled = wakeWordEnabled;
        this.detailMode = detailMode;
    }

    @Override
    public Object invoke(Object value) {
        AssistantSettings updated = (AssistantSettings) value;
        LauncherResultLambda.storeSettings(settings, context, updated);
        voiceSlot.setValue(updated.getProfile().getId());
        wakeWordEnabled.setValue(updated.getWakeWord());
        detailMode.setValue(preferences.getString("detail_mode", "normal"));
        return Unit.INSTANCE;
    }
}
