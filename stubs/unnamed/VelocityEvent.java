// Stand-in for the event the mouse-wheel scrolling logic dispatches when a fling ends: the packed
// velocity left over.
package unnamed;

public final class VelocityEvent {
    public final long velocity;

    public VelocityEvent(long velocity) {
        this.velocity = velocity;
    }
}
