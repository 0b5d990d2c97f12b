// Stand-in for compose-foundation's MouseWheelScrollDelta: a packed scroll offset, the event time and
// whether it applies at once; merge adds two deltas (plus).
package unnamed;

public final class Velocity {
    public final long delta;
    public final long timeMillis;
    public final boolean immediate;

    public Velocity(long delta, long timeMillis, boolean immediate) {
        this.delta = delta;
        this.timeMillis = timeMillis;
        this.immediate = immediate;
    }

    public Velocity merge(Velocity other) {
        return new Velocity(Point2.add(delta, other.delta), Math.max(timeMillis, other.timeMillis),
                immediate || other.immediate);
    }
}
