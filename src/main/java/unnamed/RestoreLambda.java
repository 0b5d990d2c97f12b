// Restore half of TextFieldScrollerPosition's Saver (v43), an R8-merged lambda (kind 4): a position with
// the saved orientation and offset.
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class RestoreLambda implements Function1 {
    public final byte kind;

    public RestoreLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object saved) {
        List list = (List) saved;
        Axis axis = (Boolean) list.get(1) ? Axis.Vertical : Axis.Horizontal;
        return new v43(axis, (Float) list.get(0));
    }
}
