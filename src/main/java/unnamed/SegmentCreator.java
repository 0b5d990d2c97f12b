/*
 * Exposes SemaphoreKt.createSegment as a shared two-argument function object. invoke unboxes the
 * first argument into a long id, casts the second to the previous SemaphoreSegment, and returns a
 * new segment linked to it, with 0 as the third argument.
 */
package unnamed;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.sync.SemaphoreKt;
public final class SegmentCreator extends FunctionReference implements Function2 {
    public static final SegmentCreator INSTANCE = new SegmentCreator(2, SemaphoreKt.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    @Override
    public final Object invoke(Object p1, Object p2) {
        long id = ((Number) p1).longValue();
        SemaphoreSegment previous = (SemaphoreSegment) p2;
        // Touches wq2 so its static state is initialised before the segment is built.
        int size = SemaphoreDefaults.SEGMENT_SIZE;
        // A null id throws NullPointerException; a non-Number id or a wrongly typed second
        // argument throws ClassCastException.
        return new SemaphoreSegment(id, previous, 0);
    }

    public SegmentCreator(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
