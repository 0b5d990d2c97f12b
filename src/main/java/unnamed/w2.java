package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The camera options dialog's parts. Kind 7: its confirm button, which closes it. Kind 8: its title,
 * the assistant's current notice or, without one, the dialog's name.
 */
public final class w2 implements Function2<Object, Object, Object> {
    private final MutableState state;
    private final byte kind;

    public w2(rx1 state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        if (kind == 7) {
            ComposeUtils.AccessibleButton("\u0628\u0633\u062a\u0646", new k2((rx1) state, (byte) 18), null, true, null, null, composer, 0, 0x3c);
            return Unit.INSTANCE;
        }
        String notice = ((UiState) state.getValue()).subtitle;
        TextViews.text(notice != null ? notice
                : "\u06af\u0632\u06cc\u0646\u0647\u200c\u0647\u0627\u06cc \u0628\u06cc\u0634\u062a\u0631 \u062f\u0648\u0631\u0628\u06cc\u0646",
                null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
        return Unit.INSTANCE;
    }
}
