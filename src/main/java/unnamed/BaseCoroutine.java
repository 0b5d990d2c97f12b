package unnamed;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Base of the compiled suspend lambdas: kotlin.coroutines.jvm.internal.SuspendLambda, whose
 * subclasses here take create's arguments as (completion, value) and read the raw result passed
 * to invokeSuspend.
 */
public abstract class BaseCoroutine extends SuspendLambda {
    public BaseCoroutine(int arity, Continuation completion) {
        super(arity, completion);
    }

    public Continuation create(Continuation completion, Object value) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return create(completion, value);
    }

    @Override
    public abstract Object invokeSuspend(Object result);

    /**
     * Kotlin sees SuspendLambda.invokeSuspend as taking a Result; this declaration stands for it,
     * so Kotlin subclasses override invokeSuspend(Any?) (the same JVM method, with
     * {@code @file:Suppress("ACCIDENTAL_OVERRIDE")}).
     */
    public final Object invokeSuspend(Result result) {
        return invokeSuspend((Object) result);
    }
}
