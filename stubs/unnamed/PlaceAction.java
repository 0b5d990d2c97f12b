// Stand-in for the material3 switch thumb's placement lambda: places the measured thumb at the
// animated offset when an offset animation exists, else at the computed offset.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlaceAction implements Function1<Object, Unit> {
    public final PlacedContent measured;
    public final SwipeOffsetModifier node;
    public final float offset;

    public PlaceAction(PlacedContent measured, SwipeOffsetModifier node, float offset) {
        this.measured = measured;
        this.node = node;
        this.offset = offset;
    }

    @Override
    public Unit invoke(Object scope) {
        FloatState offsetState = node.offsetState;
        float x = offsetState != null ? ((Number) offsetState.currentValue()).floatValue() : offset;
        m82.j((m82) scope, measured, (int) x, 0);
        return Unit.INSTANCE;
    }
}
