// Stand-in for an R8-merged Kotlin function-reference class (kind byte), the form called: kind 8 is
// the bound reference g33::addFilter of the text context-menu filter builder (arity 1).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class l extends FunctionReferenceImpl implements Function1 {
    public final byte kind;

    public l(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object filter) {
        ((g33) getBoundReceiver()).addFilter$foundation((Function1) filter);
        return Unit.INSTANCE;
    }
}
