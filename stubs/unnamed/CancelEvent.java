// Stand-in for androidx.compose.foundation.interaction.PressInteraction.Cancel.
package unnamed;

public final class CancelEvent implements ce1 {
    public final PressEvent press;

    public CancelEvent(PressEvent press) {
        this.press = press;
    }
}
