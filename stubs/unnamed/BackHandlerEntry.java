// Stand-in for androidx.activity.compose.BackHandler's OnBackPressedCallback: registered with the host
// activity while remembered in the composition, with the latest enabled flag and action.
package unnamed;

import androidx.compose.runtime.RememberObserver;
import kotlin.jvm.functions.Function0;

public final class BackHandlerEntry implements RememberObserver {
    final ComposeHostActivity activity;
    boolean enabled;
    Function0 onBack;

    BackHandlerEntry(ComposeHostActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRemembered() {
        if (activity != null) {
            activity.backHandlers.add(this);
        }
    }

    @Override
    public void onForgotten() {
        if (activity != null) {
            activity.backHandlers.remove(this);
        }
    }

    @Override
    public void onAbandoned() {
    }
}
