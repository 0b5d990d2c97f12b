// Stand-in for the Popup's DisposableEffect block (R8-merged lambda with a kind byte): its result
// disposes the popup's composition and takes the popup off the window when the effect leaves.
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import kotlin.jvm.functions.Function1;

public final class PopupDisposeLambda implements Function1<Object, DisposableEffectResult> {
    public final PopupLayout popupLayout;
    public final byte kind;

    public PopupDisposeLambda(PopupLayout popupLayout, byte kind) {
        this.popupLayout = popupLayout;
        this.kind = kind;
    }

    @Override
    public DisposableEffectResult invoke(Object scope) {
        return () -> {
            if (popupLayout.popupView.getComposition() != null) {
                popupLayout.popupView.getComposition().dispose();
            }
            if (popupLayout.isAttachedToWindow()) {
                popupLayout.m0.removeViewImmediate(popupLayout);
            }
        };
    }
}
