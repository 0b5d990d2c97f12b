// Stand-in for androidx.compose.foundation.interaction.PressInteraction.Press (position kept packed).
package unnamed;

public class PressEvent implements ce1 {
    public final long pressPosition;

    public PressEvent(long pressPosition) {
        this.pressPosition = pressPosition;
    }
}
