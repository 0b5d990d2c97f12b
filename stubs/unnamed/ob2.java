// Another name of PressEvent (PressInteraction.Press).
package unnamed;

public final class ob2 extends PressEvent {
    public ob2(long pressPosition) {
        super(pressPosition);
    }
}
