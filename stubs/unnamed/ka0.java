// Stand-in for activity-compose's BackHandler callback pair: a = the OnBackPressedCallback (the
// app's CloseableRegistry), b = the callback registered directly on an OnBackPressedDispatcher.
package unnamed;

public final class ka0 {
    public final CloseableRegistry a;
    public final Object b;

    public ka0(CloseableRegistry callback, Object dispatcherCallback) {
        this.a = callback;
        this.b = dispatcherCallback;
    }
}
