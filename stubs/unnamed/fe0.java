// Stand-in for the onValueChange wrapper lambda of androidx.compose.foundation.text.LegacyTextFieldState: a new
// TextFieldValue goes to the text field's callback.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class fe0 implements Function1 {
    public final Function1 onValueChange;

    public fe0(Function1 onValueChange) {
        this.onValueChange = onValueChange;
    }

    @Override
    public Object invoke(Object value) {
        return onValueChange.invoke(value);
    }
}
