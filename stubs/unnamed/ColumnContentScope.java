// Stand-in for androidx.compose.foundation.layout.ColumnScopeInstance.
package unnamed;

public final class ColumnContentScope implements p80 {
    public static final ColumnContentScope instance = new ColumnContentScope();

    private ColumnContentScope() {
    }
}
