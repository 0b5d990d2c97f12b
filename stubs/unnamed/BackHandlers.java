// Stand-in for androidx.activity.compose.BackHandlerKt.BackHandler(enabled, onBack).
package unnamed;

import android.content.Context;
import kotlin.jvm.functions.Function0;

public final class BackHandlers {
    private BackHandlers() {
    }

    public static void backHandler(boolean enabled, Function0 onBack, Composer composer, int changed) {
        Object value = composer.rememberedValue();
        if (value == ComposerConstants.EMPTY) {
            // Found from the context here, not through LocalOnBackPressedDispatcherOwner as
            // androidx.activity does.
            value = new BackHandlerEntry(ComposeHostActivity.of((Context) composer.consume(AndroidLocals.localContext)));
            composer.updateRememberedValue(value);
        }
        BackHandlerEntry entry = (BackHandlerEntry) value;
        entry.enabled = enabled;
        entry.onBack = onBack;
    }
}
