// Stand-in for androidx.compose.material3.SwitchColors (the colours the switch reads).
package unnamed;

public class SwitchColorSet {
    public final long checkedThumbColor;
    public final long checkedTrackColor;
    public final long checkedBorderColor;
    public final long uncheckedThumbColor;
    public final long uncheckedTrackColor;
    public final long uncheckedBorderColor;
    public final long disabledCheckedThumbColor;
    public final long disabledCheckedTrackColor;
    public final long disabledCheckedBorderColor;
    public final long disabledUncheckedThumbColor;
    public final long disabledUncheckedTrackColor;
    public final long disabledUncheckedBorderColor;

    public SwitchColorSet(long checkedThumb, long checkedTrack, long uncheckedThumb, long uncheckedTrack, long border) {
        checkedThumbColor = checkedThumb;
        checkedTrackColor = checkedTrack;
        // Checked border reuses the track colour and the disabled colours repeat the enabled ones,
        // where material3 defaults dim its disabled colours.
        checkedBorderColor = checkedTrack;
        uncheckedThumbColor = uncheckedThumb;
        uncheckedTrackColor = uncheckedTrack;
        uncheckedBorderColor = border;
        disabledCheckedThumbColor = checkedThumb;
        disabledCheckedTrackColor = checkedTrack;
        disabledCheckedBorderColor = checkedTrack;
        disabledUncheckedThumbColor = uncheckedThumb;
        disabledUncheckedTrackColor = uncheckedTrack;
        disabledUncheckedBorderColor = border;
    }
}
