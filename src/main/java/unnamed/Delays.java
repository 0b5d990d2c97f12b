package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DelayKt;

/** kotlinx.coroutines' delay (and awaitCancellation) for coroutine bodies that pass their continuation by hand. */
public final class Delays {
    private Delays() {
    }

    public static Object delay(long millis, Continuation continuation) {
        return DelayKt.delay(millis, continuation);
    }

    /**
     * The suspend function WakeWordContinuation resumes (four arguments; its frame keeps a scope, a
     * layout value and a flag). Nothing in the app starts it and its callers tell no more of what it
     * does, so like the pointer-input stand-ins it waits until its coroutine is cancelled.
     */
    public static Object run(Object receiver, Object first, Object second, Object third, Continuation continuation) {
        return DelayKt.awaitCancellation(continuation);
    }
}
