// Stand-in for androidx.compose.foundation.interaction.PressInteraction.Release.
package unnamed;

public final class ReleaseEvent implements ce1 {
    public final PressEvent press;

    public ReleaseEvent(PressEvent press) {
        this.press = press;
    }
}
