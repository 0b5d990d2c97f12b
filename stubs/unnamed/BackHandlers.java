// Stand-in for androidx.activity.compose.BackHandlerKt.BackHandler(enabled, onBack).
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import kotlin.jvm.functions.Function0;

public final class BackHandlers {
    private BackHandlers() {
    }

    public static void backHandler(boolean enabled, Function0 onBack, Composer composer, int changed) {
        Object value = composer.rememberedValue();
        if (value == ComposerConstants.EMPTY) {
            Context context = (Context) composer.consume(AndroidLocals.localContext);
            while (context instanceof ContextWrapper && !(context instanceof ComposeHostActivity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            value = new BackHandlerEntry(context instanceof ComposeHostActivity ? (ComposeHostActivity) context : null);
            composer.updateRememberedValue(value);
        }
        BackHandlerEntry entry = (BackHandlerEntry) value;
        entry.enabled = enabled;
        entry.onBack = onBack;
    }
}
