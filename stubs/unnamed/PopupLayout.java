// Stand-in for androidx.compose.ui.window.PopupLayout: the popup window's view over an anchor view.
// popupView is the host its content is composed in (contentState holds the content; a new value is
// composed without a new host); locationBuffer holds the anchor's last position on screen.
package unnamed;

import android.view.View;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import java.util.UUID;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public class PopupLayout extends sa2 {
    public final View anchorView;
    public final UUID popupId;
    public final Object density;
    public final int[] locationBuffer = new int[2];
    public final PopupView popupView;

    /** The composition host of the popup's content. */
    public static final class PopupView extends ComposeHostView {
        public final MutableState<Object> contentState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        public boolean shouldCreateCompositionOnAttached;

        PopupView(View anchor) {
            super(anchor.getContext());
            setContent((Function2<Object, Object, Object>) (composer, changed) -> {
                Object content = contentState.getValue();
                if (content != null) {
                    ((Function2) content).invoke(composer, changed);
                }
                return Unit.INSTANCE;
            });
        }
    }

    public PopupLayout(Function0 onDismissRequest, PopupProperties properties, View anchorView,
                       LayoutDirection layoutDirection, Object density, UUID popupId) {
        super(anchorView.getContext());
        this.anchorView = anchorView;
        this.density = density;
        this.popupId = popupId;
        this.popupView = new PopupView(anchorView);
        o(onDismissRequest, properties, null, layoutDirection);
        anchorView.getLocationOnScreen(locationBuffer);
    }

    /** updateParameters in the form the popup's side effect calls it (no test tag). */
    public void updateParameters(Function0 onDismissRequest, PopupProperties properties, LayoutDirection layoutDirection) {
        o(onDismissRequest, properties, testTag, layoutDirection);
    }

    public void updatePosition() {
        r();
    }
}
