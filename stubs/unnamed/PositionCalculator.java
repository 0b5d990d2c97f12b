// Stand-in for androidx.compose.ui.input.pointer.PositionCalculator (toLocal = screenToLocal).
package unnamed;

public interface PositionCalculator {
    long toLocal(long screenPosition);
}
