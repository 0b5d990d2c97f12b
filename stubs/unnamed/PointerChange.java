// Stand-in for androidx.compose.ui.input.pointer.PointerInputChange: one pointer's current and previous
// state in an event (positions packed as two floats; uptimeMillis = the current uptime).
package unnamed;

import java.util.List;

/**
 * Unlike Compose's PointerInputChange, this keeps no consumed state and has no consume().
 */
public class PointerChange extends PointerChangeInfo {
    public final long id;
    public final long uptimeMillis;
    public final long position;
    public final boolean pressed;
    public final float pressure;
    public final long previousUptimeMillis;
    public final long previousPosition;
    public final boolean previousPressed;
    public final boolean activeHover;
    public final List historical;
    public final long scrollDelta;
    public final long originalPosition;
    public final int classification;

    public PointerChange(long id, long uptimeMillis, long position, boolean pressed, float pressure,
            long previousUptimeMillis, long previousPosition, boolean previousPressed, int type,
            boolean activeHover, List historical, long scrollDelta, long originalPosition, int classification) {
        super(type);
        this.id = id;
        this.uptimeMillis = uptimeMillis;
        this.position = position;
        this.pressed = pressed;
        this.pressure = pressure;
        this.previousUptimeMillis = previousUptimeMillis;
        this.previousPosition = previousPosition;
        this.previousPressed = previousPressed;
        this.activeHover = activeHover;
        this.historical = historical;
        this.scrollDelta = scrollDelta;
        this.originalPosition = originalPosition;
        this.classification = classification;
    }
}
