// Stand-in for compose-foundation's ScrollingLogic: one scroll axis over a ScrollState. Offsets are
// packed as Offsets.pack(x, y); a reversed controller negates them.
package unnamed;

public class ScrollController {
    public final Axis orientation;
    public final ScrollState state;
    public final boolean reverseDirection;
    /** The scope handed to dispatchScroll. */
    public Object scope;

    public ScrollController(Axis orientation, ScrollState state, boolean reverseDirection) {
        this.orientation = orientation;
        this.state = state;
        this.reverseDirection = reverseDirection;
    }

    /** The offset's value on this axis. */
    public float axisDelta(long offset) {
        int bits = orientation == Axis.Horizontal ? (int) (offset >> 32) : (int) offset;
        return Float.intBitsToFloat(bits);
    }

    public float toAxisValue(long offset) {
        return axisDelta(offset);
    }

    /** An offset that moves only along this axis. */
    public long axisOffset(float value) {
        return orientation == Axis.Horizontal ? Offsets.pack(value, 0.0f) : Offsets.pack(0.0f, value);
    }

    public long reverseOffset(long offset) {
        if (!reverseDirection) {
            return offset;
        }
        return Offsets.pack(-Float.intBitsToFloat((int) (offset >> 32)), -Float.intBitsToFloat((int) offset));
    }

    public float reverseDelta(float delta) {
        return reverseDirection ? -delta : delta;
    }

    /** Scrolls the state by the offset's value on this axis and returns the part it used. */
    public long dispatchScroll(Object scope, long offset, int source) {
        return axisOffset(state.dispatchRawDelta(axisDelta(offset)));
    }
}
