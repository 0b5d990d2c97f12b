// Stand-in for androidx.compose.foundation.layout.BoxScopeInstance as the overlay reaches it (matchParentSize).
package unnamed;

public final class OverlayScope extends BoxScopes {
    public static final OverlayScope INSTANCE = new OverlayScope();

    private OverlayScope() {
    }

    public Modifier fillModifier() {
        return new FillModifier(2, 1.0F);
    }
}
