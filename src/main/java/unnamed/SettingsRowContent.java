package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The content of the speed (kind 0), detail (1) and listen-after-answer (2) cards of the voice
 * settings screen. The settings these rows edit are named nowhere in the code (SettingsState carries
 * simple mode, voice and wake phrase only), so the rows emit nothing yet.
 */
public final class SettingsRowContent implements Function3<Object, Object, Object, Object> {
    private final byte kind;
    private final Function1 onChange;
    private final SettingsState settings;

    public SettingsRowContent(byte kind, Function1 onChange, SettingsState settings) {
        this.kind = kind;
        this.onChange = onChange;
        this.settings = settings;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
