// Stand-in for the layout-side holder a PlaceableWrapper keeps (its third field); rangeListener is told
// each range a placement commits (null: nobody listens).
package unnamed;

import kotlin.jvm.functions.Function1;

public class LayoutHost {
    public Function1 onRangeChange;

    public Function1 rangeListener() {
        return onRangeChange;
    }
}
