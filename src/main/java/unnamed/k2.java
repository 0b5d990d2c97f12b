package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Closes what a flag shows: kind 17 the settings panel, kind 18 the capture menu dialog. */
public final class k2 implements Function0<Object> {
    private final MutableState state;
    private final byte kind;

    public k2(rx1 state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
