// Stand-in for androidx.compose.ui.layout.PinnableContainer.PinnedHandle as the callers name it
// (acquire = pin, release).
package unnamed;

public interface Handle {
    void acquire();

    void release();
}
