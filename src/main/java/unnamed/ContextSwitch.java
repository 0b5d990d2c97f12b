package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

/** kotlinx.coroutines' withContext for coroutine bodies that pass their continuation by hand. */
public final class ContextSwitch {
    private ContextSwitch() {
    }

    public static Object withContext(CoroutineContext context, Function2 block, Continuation continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }

    /** The same for Kotlin bodies, which see the Continuation form as a suspend function. */
    public static Object withContext(CoroutineContext context, Function2 block, BaseCoroutine continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }
}
