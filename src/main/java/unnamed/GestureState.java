package unnamed;

/**
 * The status icon's gesture state (ComposeUtils.StatusIcon): while active, the icon takes pointer
 * gestures through its start/drag handler pair.
 */
public final class GestureState {
    public final LambdaPair handlers;
    private boolean active;

    public GestureState(LambdaPair handlers, boolean active) {
        this.handlers = handlers;
        this.active = active;
    }

    public boolean isActive() {
        return active;
    }
}
