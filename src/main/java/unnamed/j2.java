package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Kind 2: opens or closes the conversation history list, starting at its first page. */
public final class j2 implements Function0<Object> {
    private final MutableState page;
    private final MutableState open;
    private final byte kind;

    public j2(rx1 page, rx1 open, byte kind) {
        this.page = page;
        this.open = open;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        page.setValue(0);
        open.setValue(!(Boolean) open.getValue());
        return Unit.INSTANCE;
    }
}
