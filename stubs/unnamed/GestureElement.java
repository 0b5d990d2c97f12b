// Stand-in for a pointer-gesture ModifierNodeElement (draggable-like): the start/drag handler pair and
// the gesture, end and cancel callbacks are kept on the node; the stand-in delivers no pointer input.
package unnamed;

public final class GestureElement implements Modifier {
    public final LambdaPair handlers;
    public final Object onGesture;
    public final Object onEnd;
    public final Object onCancel;

    public GestureElement(LambdaPair handlers, Object onGesture, Object onEnd, Object onCancel) {
        this.handlers = handlers;
        this.onGesture = onGesture;
        this.onEnd = onEnd;
        this.onCancel = onCancel;
    }
}
