// Stand-in for androidx.activity's bridge that hands an OnBackPressedCallback (with its info) to a
// navigation-event dispatcher; it is kept among the callback's children (a ChildCallback).
package unnamed;

public final class q12 extends ChildCallback {
    public final CloseableRegistry callback;
    public final OnBackPressedCallbackInfo info;

    public q12(CloseableRegistry callback, OnBackPressedCallbackInfo info) {
        this.callback = callback;
        this.info = info;
    }
}
