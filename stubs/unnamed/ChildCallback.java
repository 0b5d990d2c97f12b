// Stand-in for a child cancellable of androidx.activity's OnBackPressedCallback as CloseableRegistry
// keeps it: an enabled flag it can set, and remove() that detaches it.
package unnamed;

public class ChildCallback {
    public boolean enabled;
    public boolean removed;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void remove() {
        removed = true;
    }
}
