/*
 * A three-argument suspend lambda bound to a host: invoke ignores its first two arguments and runs
 * a fresh copy with the given continuation. The body rethrows a failed result passed in, otherwise
 * releases the host's resource and finishes with Unit without suspending.
 */
package unnamed;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

public final class SuspendCollector extends BaseCoroutine implements Function3<Object, Object, Object, Object> {
    public final SuspendHost host;

    public SuspendCollector(SuspendHost suspendHost, Continuation continuation) {
        super(3, continuation);
        this.host = suspendHost;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return new SuspendCollector(this.host, (Continuation) obj3).invokeSuspend(Unit.INSTANCE);
    }

    @Override // unnamed.BaseCoroutine
    public final Object invokeSuspend(Object obj) {
        ResultChecks.throwIfFailure(obj);
        this.host.resource.release();
        return Unit.INSTANCE;
    }
}
