// Stand-in for an R8-merged LifecycleEventObserver lambda (class id in kind): kind 0 hands each event
// to its callback.
package unnamed;

public final class TaggedObserver implements LifecycleEventObserver {
    public final g62 callback;
    public final byte kind;

    public TaggedObserver(g62 callback, byte kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onStateChanged(LifecycleOwner owner, LifecycleEvent event) {
        callback.onEvent(event);
    }
}
