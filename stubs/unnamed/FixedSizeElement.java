// Stand-in for androidx.compose.foundation.layout.SizeElement with enforceIncoming (kept, not measured).
package unnamed;

/**
 * Only stores enforceIncoming; Compose applies it when measuring.
 */
public final class FixedSizeElement extends SizeElement {
    public final boolean enforceIncoming;

    public FixedSizeElement(float minWidth, float minHeight, float maxWidth, float maxHeight, boolean enforceIncoming) {
        super(minWidth, minHeight, maxWidth, maxHeight);
        this.enforceIncoming = enforceIncoming;
    }
}
