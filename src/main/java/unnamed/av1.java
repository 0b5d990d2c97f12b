package unnamed;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.TimeoutKt;

/** kotlinx.coroutines' withTimeout for coroutine bodies that pass their continuation by hand. */
public final class av1 {
    private av1() {
    }

    public static Object A(long timeMillis, Function2 block, BaseCoroutine continuation) {
        return TimeoutKt.withTimeout(timeMillis, block, continuation);
    }
}
