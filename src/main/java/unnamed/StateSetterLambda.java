/*
 * A text field's change callback: invoke casts the held object to MutableState and stores the
 * argument as its value, so the constructor's first argument must be a MutableState.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The chat field's text changed: the input state takes it. */
public final class StateSetterLambda implements Function1<Object, Object> {
    private final Object textInput;
    private final byte kind;

    public StateSetterLambda(Object textInput, byte kind) {
        this.textInput = textInput;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object text) {
        ((MutableState) textInput).setValue(text);
        return Unit.INSTANCE;
    }
}
