// Stand-in for androidx.compose.ui.input.pointer.PointerEvent: its changes and the platform event
// (motionEvent) it came from.
package unnamed;

import android.view.InputEvent;
import java.util.List;

public class PointerEventInfo {
    public final List changes;
    private final InputEvent motionEvent;

    public PointerEventInfo(List changes, InputEvent motionEvent) {
        this.changes = changes;
        this.motionEvent = motionEvent;
    }

    public InputEvent nativeEvent() {
        return motionEvent;
    }
}
