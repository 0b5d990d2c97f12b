// Stand-in for androidx.compose.ui.input.pointer.PointerInputEventData: one pointer of a platform
// event (positions packed as two floats).
package unnamed;

import java.util.List;

/**
 * Compose's PointerInputEventData is a data class; this one lacks equals and hashCode, so equal
 * pointers compare by identity.
 */
public final class PointerData {
    public final long id;
    public final long uptime;
    public final long position;
    public final long screenPosition;
    public final boolean down;
    public final float pressure;
    public final int type;
    public final boolean activeHover;
    public final List historical;
    public final long scrollDelta;
    public final long originalPosition;
    public final int classification;

    public PointerData(long id, long uptime, long position, long screenPosition, boolean down, float pressure,
            int type, boolean activeHover, List historical, long scrollDelta, long originalPosition,
            int classification) {
        this.id = id;
        this.uptime = uptime;
        this.position = position;
        this.screenPosition = screenPosition;
        this.down = down;
        this.pressure = pressure;
        this.type = type;
        this.activeHover = activeHover;
        this.historical = historical;
        this.scrollDelta = scrollDelta;
        this.originalPosition = originalPosition;
        this.classification = classification;
    }
}
