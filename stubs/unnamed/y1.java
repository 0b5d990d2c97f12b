// Stand-in for the placement block that places a child inset by a padding: kind 1 shifts it left,
// kind 0 up (the layout is smaller than the child by twice the padding on that axis).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class y1 implements Function1<Object, Unit> {
    public final n82 placeable;
    public final int padding;
    public final byte kind;

    public y1(n82 placeable, int padding, byte kind) {
        this.placeable = placeable;
        this.padding = padding;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object scope) {
        if (kind == 1) {
            m82.h((m82) scope, placeable, -padding, 0);
        } else {
            m82.h((m82) scope, placeable, 0, -padding);
        }
        return Unit.INSTANCE;
    }
}
