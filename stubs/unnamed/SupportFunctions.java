// Stand-in for androidx.compose.runtime.SnapshotStateKt.collectAsState and
// androidx.compose.ui.ComposedModifierKt.materializeModifier, as callers name them.
package unnamed;

import kotlinx.coroutines.flow.StateFlow;

public final class SupportFunctions {
    private SupportFunctions() {
    }

    public static j62 collectState(StateFlow flow, Composer composer) {
        return SnapshotStates.collectAsState(flow, composer);
    }

    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return UiHelpers.materializeModifier(composer, modifier);
    }
}
