// Stand-in for androidx.compose.ui.platform.AndroidComposeView as the hover-exit replay reaches it
// (hoverEvent = previousMotionEvent).
package unnamed;

import android.content.Context;
import android.view.MotionEvent;

public abstract class TouchView extends x6 {
    public MotionEvent hoverEvent;

    protected TouchView(Context context) {
        super(context);
    }
}
