/*
 * Per-interaction state with observable pressed and dragged flags plus scale, color, size and
 * timing values. updateInteraction moves the two flags together, and isPressed and isDragged read
 * them back.
 */
package unnamed;

public final class InteractionState {
    public final MutableCell pressed;
    public final MutableCell dragged;
    public final SwitchableValue velocityTracker;
    public final long createdNanos;
    public long contentColor;
    public float scale;
    public float targetScale;
    public SessionHandle dragSession;
    public long size;
    public long timestamp;

    public InteractionState() {
        Boolean bool = Boolean.FALSE;
        this.pressed = StateFactory.mutableCellOf(bool);
        this.dragged = StateFactory.mutableCellOf(bool);
        this.velocityTracker = new SwitchableValue((byte) 4);
        // Creation time is read once here and never updated.
        this.createdNanos = TimeSource.now();
        this.contentColor = ColorValue.DEFAULT_COLOR;
        this.scale = 1.0F;
        this.targetScale = 1.0F;
        this.size = SizeConstants.DEFAULT_SIZE;
        this.timestamp = 0L;
    }


    public final boolean isPressed() {
        return (Boolean) this.pressed.getValue();
    }

    public final boolean isDragged() {
        return (Boolean) this.dragged.getValue();
    }

    /**
     * A release after a press sets dragged to true, and a new press clears it. Example: pressed
     * true, flag false gives dragged true, pressed false. A release while not pressed leaves
     * dragged as it was, and pressed always takes the new value.
     */
    public final void updateInteraction(boolean flag) {
        MutableCell pressed = this.pressed;
        if (((Boolean) pressed.getValue()).booleanValue() && !flag) {
            this.dragged.setValue(Boolean.TRUE);
        } else {
            if (flag) {
                this.dragged.setValue(Boolean.FALSE);
            }
        }
        pressed.setValue(flag);
    }
}
