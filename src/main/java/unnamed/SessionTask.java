package unnamed;

public final class SessionTask implements y01 {
    public final boolean enabled;
    public final k01 callback;
    public final yu1 target;
    public final boolean closeAfter;
    public final SwitchComponent dispatcher;

    public SessionTask(boolean enabled, k01 callback, yu1 target, boolean closeAfter, SwitchComponent dispatcher, int flags) {
        this.enabled = enabled;
        this.callback = callback;
        this.target = target;
        this.closeAfter = closeAfter;
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        z11 composer = (z11) composerArg;
        ((Integer) changedArg).getClass();
        int changed = yv1.w(1);
        SwitchComponents.SwitchComponent(enabled, callback, target, closeAfter, dispatcher, composer, changed);
        return xa3.a;
    }
}
