/*
 * Holds a Handle only while the node has focus. It delegates to a FocusNode whose callback calls
 * onFocusStateChange. Gaining focus, or a change in observed reads while focused, looks up the
 * current handle, releases the one already held and acquires the new one. Losing focus releases
 * the held handle and clears the field.
 */
package unnamed;
import kotlin.jvm.internal.Ref;

public final class CameraSettingsFragment extends DelegatingUiNode implements ObservingNode, LocalConsumerNode {
    /**
     * Non-null only while focused; reset to null when focus is lost.
     */
    public Handle activeHandle;
    public final FocusNode focusChangeListener;

    public CameraSettingsFragment() {
        FocusNode node = new FocusNode(0, new FocusStateCallback(2, this, CameraSettingsFragment.class, "onFocusStateChange", "onFocusStateChange(Landroidx/compose/ui/focus/FocusState;Landroidx/compose/ui/focus/FocusState;)V", 0, (byte) 0), 9);
        delegate(node);
        this.focusChangeListener = node;
    }

    // while focused, releases the previously held handle and acquires the current one
    @Override
    public final void onReadsChanged() {
        // The read block fills some.element with the current handle; reads made inside it are
        // observed, so their changes call this method again.
        Ref.ObjectRef some = new Ref.ObjectRef();
        RecognizerFactory readBlock = new RecognizerFactory(some, this, (byte) 22);
        NodeObservers.observeReads(this, readBlock);
        Handle current = (Handle) some.element;
        // Without focus the reads are still observed, but no handle is released, acquired or
        // stored.
        if (this.focusChangeListener.focusState().isFocused()) {
            Handle previous = this.activeHandle;
            if (previous != null) {
                previous.release();
            }
            if (current != null) {
                current.acquire();
            } else {
                current = null;
            }
            this.activeHandle = current;
        }
    }

    /**
     * Called by the FocusNode on each focus change: gaining focus acquires the current handle,
     * losing it releases the held one.
     */
    public final void onFocusStateChange(Object previous, Object current) {
        if (((yw0.State) current).isFocused()) {
            onReadsChanged();
        } else {
            Handle held = this.activeHandle;
            if (held != null) {
                held.release();
            }
            this.activeHandle = null;
        }
    }
}
