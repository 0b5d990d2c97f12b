// Stand-in for androidx.compose.runtime.SnapshotStateKt.collectAsState (a snapshot state that a launched
// effect keeps equal to the flow's latest value) and WindowInsetsHolder.current.
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.StateFlow;

public abstract class ComposeStates {
    public static State collectAsState(StateFlow flow, Composer composer) {
        composer.startReplaceGroup(-1439883919);
        Object value = composer.rememberedValue();
        if (value == ComposerConstants.EMPTY) {
            value = SnapshotStates.mutableStateOf(flow.getValue());
            composer.updateRememberedValue(value);
        }
        MutableState state = (MutableState) value;
        if (composer.changed(flow) | composer.rememberedValue() == ComposerConstants.EMPTY) {
            // Collection always runs in the composer's effect context, whereas Compose's
            // collectAsState also accepts a context to collect in.
            composer.updateRememberedValue(new LaunchedEffectImpl(composer.applyCoroutineContext,
                    (scope, continuation) -> flow.collect((item, c) -> {
                        state.setValue(item);
                        return kotlin.Unit.INSTANCE;
                    }, (Continuation) continuation)));
        }
        composer.endGroup(false);
        return state;
    }

    public static InsetsAccess currentInsets(Composer composer) {
        return InsetsAccess.current(composer);
    }
}
