package unnamed;

/**
 * What the voice and accessibility settings screen shows: simple mode, the assistant's voice, the
 * wake phrase. The same values are AssistantSettings' simpleMode, profile and wakeWord; the screen
 * (CameraSettingsContent kind 1) is handed AssistantSettings.
 */
public final class SettingsState {
    public final boolean simpleMode;
    public final Object voice;
    public final boolean wakePhraseEnabled;

    public SettingsState(boolean simpleMode, Object voice, boolean wakePhraseEnabled) {
        this.simpleMode = simpleMode;
        this.voice = voice;
        this.wakePhraseEnabled = wakePhraseEnabled;
    }
}
