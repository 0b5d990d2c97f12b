// androidx.compose.runtime.SnapshotStateKt.derivedStateOf: a state whose value is the calculation over
// other snapshot state. Each read calculates anew, so the states the calculation reads are read by the
// reader too, and a change to any of them recomposes it.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DerivedStates {
    private DerivedStates() {
    }

    public static RangeSource<Object> derivedOf(Function0 calculation) {
        return calculation::invoke;
    }
}
