// A name of SwitchColorSet (the colours argument of the switch); SwitchStyles makes these.
package unnamed;

public class SwitchComponent extends SwitchColorSet {
    public SwitchComponent(long checkedThumb, long checkedTrack, long uncheckedThumb, long uncheckedTrack, long border) {
        super(checkedThumb, checkedTrack, uncheckedThumb, uncheckedTrack, border);
    }
}
