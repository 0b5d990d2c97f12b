package unnamed;
import kotlin.jvm.functions.Function2;

import java.io.Serializable;

/**
 * A context with no elements: get finds nothing, fold returns the initial value, and plus returns
 * the other context unchanged.
 */
public final class EmptyCoroutineContext implements CoroutineCtx, Serializable {

    public static final EmptyCoroutineContext INSTANCE = new EmptyCoroutineContext();

    @Override
    public final CoroutineCtxElement get(CoroutineCtxKey key) {
        // Only rejects a null key. There is never an element to return.
        key.getClass();
        return null;
    }

    @Override
    public final Object fold(Function2 operation, Object initial) {
        return initial;
    }

    @Override
    public final CoroutineCtx minusKey(CoroutineCtxKey key) {
        key.getClass();
        return this;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {
        return "EmptyCoroutineContext";
    }

    @Override
    public final CoroutineCtx plus(CoroutineCtx context) {
        context.getClass();
        return context;
    }
}
