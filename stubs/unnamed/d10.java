// Stand-in for the suspend lambda launched undispatched for each n41 event (obfuscated d10): it runs
// the event's action.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class d10 implements Function2<Object, Continuation<? super Unit>, Object> {
    public final n41 event;
    public final byte kind;

    public d10(n41 event, Continuation continuation, byte kind) {
        this.event = event;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        event.action.invoke();
        return Unit.INSTANCE;
    }
}
