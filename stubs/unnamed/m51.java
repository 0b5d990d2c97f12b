// Stand-in for the R8-merged completion handlers of camera-pipe's request pruning (obfuscated m51):
// kind 14 completes a dropped request's deferred (value) when the last close-all request completes;
// kind 15 completes a pruned RequestCloseById (value) when the request that pruned it completes.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CompletableDeferred;

public final class m51 implements Function1<Throwable, Unit> {
    public final Object value;
    public final byte kind;

    public m51(Object value, byte kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Throwable cause) {
        CompletableDeferred deferred = kind == 15 ? ((ph2) value).b : (CompletableDeferred) value;
        if (cause == null) {
            deferred.complete(Unit.INSTANCE);
        } else {
            deferred.completeExceptionally(cause);
        }
        return Unit.INSTANCE;
    }
}
