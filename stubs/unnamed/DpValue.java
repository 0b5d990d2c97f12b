// Stand-in for androidx.compose.ui.unit.Dp under the name some callers use: the Dp of Dp.java.
package unnamed;

public final class DpValue extends Dp {
    public DpValue(float value) {
        super(value);
    }
}
