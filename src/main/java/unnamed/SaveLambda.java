// Save half of TextFieldScrollerPosition's Saver (v43), an R8-merged lambda (kind 27): the offset and
// whether the orientation is vertical.
package unnamed;

import java.util.Arrays;
import kotlin.jvm.functions.Function2;

public final class SaveLambda implements Function2 {
    public final byte kind;

    public SaveLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object value) {
        v43 position = (v43) value;
        return Arrays.asList(position.offset.get(), position.scrollable.getValue() == Axis.Vertical);
    }
}
