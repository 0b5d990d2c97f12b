package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 12: the server address field's typed text goes into its state. Kind 13: the connection
 * result line is a polite live region, so a screen reader reads the result when it appears.
 */
public final class StateLambda implements Function1<Object, Object> {
    private final Object state;
    private final byte kind;

    public StateLambda(Object state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument) {
        if (kind == 12) {
            ((MutableState) state).setValue(argument);
        } else {
            SemanticsProperties.setLiveRegion((ActionCallback) argument, 0);
        }
        return Unit.INSTANCE;
    }
}
