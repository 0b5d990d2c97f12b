// Stand-in for androidx.compose.foundation.layout.RowScopeInstance (weight).
package unnamed;

public final class RowScopeModifiers implements rk2 {
    public static final RowScopeModifiers INSTANCE = new RowScopeModifiers();

    private RowScopeModifiers() {
    }

    /** Modifier.weight(1f, fill = true). */
    public static Modifier weighted() {
        // Unlike RowScope.weight, this chains onto no receiver.
        return new WeightModifier(1.0F, true);
    }
}
