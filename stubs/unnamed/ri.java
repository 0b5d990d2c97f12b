// Stand-in for the graphics-layer block that captures a shape and an alpha (R8-merged lambda with a
// kind byte). Layers are not drawn here, so the block sets nothing.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ri implements Function1<Object, Unit> {
    public final Object shape;
    public final float alpha;
    public final byte kind;

    public ri(Object shape, float alpha, byte kind) {
        this.shape = shape;
        this.alpha = alpha;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object layerScope) {
        return Unit.INSTANCE;
    }
}
