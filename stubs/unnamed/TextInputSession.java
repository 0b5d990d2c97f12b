// Stand-in for androidx.compose.ui.platform.AndroidPlatformTextInputSession: the view, its text input
// service and the coroutine scope of the session.
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class TextInputSession {
    public final OwnerView view;
    public final Object textInputService;
    public final CoroutineScope coroutineScope;

    public TextInputSession(OwnerView view, Object textInputService, CoroutineScope coroutineScope) {
        this.view = view;
        this.textInputService = textInputService;
        this.coroutineScope = coroutineScope;
    }
}
