// Stand-in for androidx.compose.runtime.saveable.RememberSaveableKt.rememberSaveable (remembered in the
// composition; no saved-state registry here) and androidx.compose.ui.text.TextRangeKt.TextRange (packed).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class StateUtils {
    private StateUtils() {
    }

    public static Object rememberSaveable(Object[] inputs, Function0 init, Composer composer, int changed) {
        boolean invalid = false;
        for (Object input : inputs) {
            invalid |= composer.changed(input);
        }
        Object value = composer.rememberedValue();
        if (invalid || value == ComposerConstants.EMPTY) {
            value = init.invoke();
            composer.updateRememberedValue(value);
        }
        return value;
    }

    /** A text range as one long: start in the upper 32 bits, end in the lower. */
    public static long packTextRange(int start, int end) {
        return ((long) start << 32) | (end & 0xffffffffL);
    }
}
