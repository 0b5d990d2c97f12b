// Stand-in for androidx.compose.ui.input.pointer.PointerInputChangeEventProducer.PointerInputData: what
// is kept of a pointer that is down between two events.
package unnamed;

public final class PointerState {
    public final long uptime;
    public final long screenPosition;
    public final boolean down;

    public PointerState(long uptime, long screenPosition, boolean down) {
        this.uptime = uptime;
        this.screenPosition = screenPosition;
        this.down = down;
    }
}
