package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The switch rows of the feedback card (settings first) and of the accessibility card (the flag
 * first). The switches they hold are named nowhere in the code, so they emit nothing yet.
 */
public final class SwitchRowsContent implements Function3<Object, Object, Object, Object> {
    private final boolean accessibility;
    private final SettingsState settings;
    private final Function1 onChange;
    private final boolean enabled;

    public SwitchRowsContent(SettingsState settings, Function1 onChange, boolean enabled) {
        this.accessibility = false;
        this.settings = settings;
        this.onChange = onChange;
        this.enabled = enabled;
    }

    public SwitchRowsContent(boolean enabled, SettingsState settings, Function1 onChange) {
        this.accessibility = true;
        this.settings = settings;
        this.onChange = onChange;
        this.enabled = enabled;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
