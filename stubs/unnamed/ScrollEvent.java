// Stand-in for androidx.compose.ui.input.pointer.PointerEvent as a scroll handler reads it (changes:
// PointerChange).
package unnamed;

import android.view.InputEvent;
import java.util.List;

public class ScrollEvent extends PointerEventInfo {
    public ScrollEvent(List changes, InputEvent motionEvent) {
        super(changes, motionEvent);
    }
}
