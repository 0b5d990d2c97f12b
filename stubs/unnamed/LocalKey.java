// Stand-in for androidx.compose.runtime.ProvidableCompositionLocal.
package unnamed;

import kotlin.jvm.functions.Function0;

public class LocalKey {
    public final Function0 defaultFactory;
    private Object defaultValue;
    private boolean defaultMade;

    public LocalKey(Function0 defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    public ProvidedValue provides(Object value) {
        return new ProvidedValue(this, value);
    }

    /** provides under its obfuscated name. */
    public ProvidedValue a(Object value) {
        return provides(value);
    }

    synchronized Object defaultValue() {
        if (!defaultMade) {
            defaultValue = defaultFactory == null ? null : defaultFactory.invoke();
            defaultMade = true;
        }
        return defaultValue;
    }
}
