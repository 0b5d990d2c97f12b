/*
 * A single Function1 whose kind byte, fixed at construction, selects one of ten behaviours against
 * one OwnerView. Kind 0 creates a text input session for a coroutine scope. Kind 1 runs an action
 * on the view's handler thread, kind 2 moves focus, and the rest return one of the owner's
 * services. The argument is cast to the type each kind expects, so callers must pair each kind
 * with the matching argument type. Kinds 3 and up ignore the argument.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.os.Handler;
import android.os.Looper;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;

public final class OwnerDelegate implements Function1 {
    public final byte kind;
    public final OwnerView owner;

    public OwnerDelegate(OwnerView ownerView, byte b) {
        this.kind = b;
        this.owner = ownerView;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        OwnerView ownerView = this.owner;
        switch (this.kind) {
            case 0:
                CoroutineScope textInputModeTracker = (CoroutineScope) obj;
                return new TextInputSession(ownerView, ownerView.getTextInputService(), textInputModeTracker);
            case 1:
                Function0 action = (Function0) obj;
                Handler handler = ownerView.getHandler();
                // The action runs at once when the caller is already on the handler's looper and
                // is posted otherwise. With no handler, the compared looper is null: the action
                // then runs inline only on a thread without a looper, and is dropped in every
                // other case.
                if ((handler != null ? handler.getLooper() : null) == Looper.myLooper()) {
                    action.invoke();
                } else {
                    Handler postHandler = ownerView.getHandler();
                    if (postHandler != null) {
                        postHandler.post(new ActionRunnable(action, (byte) 0));
                    }
                }
                return unit;
            case 2:
                FocusMove focusMove = (FocusMove) obj;
                // The focus owner is cast to FocusHandlerImpl, so any other implementation throws
                // ClassCastException here.
                FocusHandler focusOwner = ownerView.getFocusOwner();
                ((FocusHandlerImpl) focusOwner).moveFocus(focusMove.value, false);
                return unit;
            case 3:
                return ownerView.getSavedStateRegistry();
            case 4:
                return ownerView.getScrollCaptureInProgress();
            case 5:
                return ownerView.getInputModeManagerImpl();
            case 6:
                return ownerView.getTextInputService();
            case 7:
                return ownerView.getSoftwareKeyboardController();
            case 8:
                return ownerView.getTextToolbar();
            // Any kind outside 0 to 8 returns the pointer icon service.
            default:
                return ownerView.getPointerIconService();
        }
    }
}
