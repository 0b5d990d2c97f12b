// Stand-in for an R8-merged suspend lambda (class id 11): compose-ui's
// FontListFontFamilyTypefaceAdapter launches it to run the async font loader (asyncLoader.load()).
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class TaggedSuspendBlock implements Function2 {
    public final Object target;
    public final byte kind;

    public TaggedSuspendBlock(Object target, Continuation completion, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        ((ul) target).load();
        return Unit.INSTANCE;
    }
}
