// Stand-in for androidx.compose.ui.unit.Dp's statics under the name some callers use (served by Dp).
package unnamed;

public final class DpValues extends Dp {
    private DpValues() {
        super(0.0f);
    }
}
