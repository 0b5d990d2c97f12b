package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * A compiled suspend lambda (CoroutineScope.() -> Any?) run by ResolverDeps.loadInBackground on the
 * background dispatcher: kind 2 gives the value the resolver holds (its primary).
 */
public final class SuspendBlock extends BaseCoroutine implements Function2<Object, Object, Object> {
    private final ResolverDeps owner;
    private final byte kind;

    public SuspendBlock(ResolverDeps owner, Continuation completion, byte kind) {
        super(2, completion);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new SuspendBlock(owner, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((SuspendBlock) create(scope, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultChecks.throwIfFailure(result);
        return owner.primary;
    }
}
