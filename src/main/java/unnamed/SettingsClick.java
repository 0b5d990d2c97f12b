package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A settings switch's change handler: hands the screen's change callback the settings with one
 * switch set to the new value (kind 9 simple mode, kind 0 the wake phrase).
 */
public final class SettingsClick implements Function1<Object, Object> {
    private final byte kind;
    private final Function1 onChange;
    private final SettingsState settings;

    public SettingsClick(byte kind, Function1 onChange, SettingsState settings) {
        this.kind = kind;
        this.onChange = onChange;
        this.settings = settings;
    }

    @Override
    public Object invoke(Object checked) {
        boolean value = (Boolean) checked;
        onChange.invoke(kind == 9
                ? new SettingsState(value, settings.voice, settings.wakePhraseEnabled)
                : new SettingsState(settings.simpleMode, settings.voice, value));
        return Unit.INSTANCE;
    }
}
