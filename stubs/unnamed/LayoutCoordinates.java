// Stand-in for androidx.compose.ui.layout.LayoutCoordinates: the measured size of a layout (an IntSize,
// width in the high 32 bits and height in the low 32 bits). NodeCoordinator is one.
package unnamed;

public interface LayoutCoordinates {
    long getSize();
}
