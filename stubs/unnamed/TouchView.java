// Stand-in for androidx.compose.ui.platform.AndroidComposeView as the hover-exit replay reaches it
// (hoverEvent = previousMotionEvent).
package unnamed;

import android.content.Context;
import android.view.MotionEvent;

public abstract class TouchView extends x6 {
    public MotionEvent hoverEvent;
    /** The time of the last hover event (relayoutTime of the replay). */
    public long lastHoverTime;

    protected TouchView(Context context) {
        super(context);
    }

    /** sendSimulatedEvent: dispatches a copy of event with another action and time. */
    public void dispatchHover(MotionEvent event, int action, long eventTime, boolean forceHover) {
        MotionEvent copy = MotionEvent.obtain(event);
        copy.setAction(action);
        copy.setLocation(event.getX(), event.getY());
        dispatchGenericMotionEvent(copy);
        copy.recycle();
    }
}
