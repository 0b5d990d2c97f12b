// Stand-in for androidx.compose.ui.platform.AndroidComposeView under its obfuscated name (the Owner of
// the layout nodes): getFocusOwner = the focus owner (lw0). OwnerView and TouchView, its humanized
// names, extend it, and the host view (ComposeHostView) extends them.
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

public abstract class x6 extends FrameLayout {
    private final FocusHandlerImpl focusOwner = new FocusHandlerImpl();

    protected x6(Context context) {
        super(context);
    }

    public FocusHandlerImpl getFocusOwner() {
        return focusOwner;
    }
}
