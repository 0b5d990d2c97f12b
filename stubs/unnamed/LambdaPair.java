// R8-merged two-lambda class. Kind 13 stands for androidx.compose.runtime.saveable.Saver(save, restore):
// first is save (a Function2 of the saving registry and the value), second is restore (a Function1).
// Otherwise it is a plain pair of handlers (a gesture's start and drag callbacks).
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LambdaPair implements am2 {
    public final Object first;
    public final Object second;
    public final byte kind;

    public LambdaPair(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    public Object save(SaveableRegistry scope, Object value) {
        return ((Function2) first).invoke(scope, value);
    }

    public Object restore(Object saved) {
        return ((Function1) second).invoke(saved);
    }
}
