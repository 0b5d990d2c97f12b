// Stand-in for compose-ui's node step that Layout applies (with Unit) on each composition of a node,
// after its composite key hash (an R8-merged lambda, class id 1); the stand-in's nodes keep nothing
// for it, so applying it changes nothing.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class d73 implements Function2<Object, Object, Object> {
    public d73(byte classId) {
    }

    @Override
    public Object invoke(Object node, Object value) {
        return Unit.INSTANCE;
    }
}
