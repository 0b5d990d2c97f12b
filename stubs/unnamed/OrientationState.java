// Stand-in for androidx.compose.foundation.layout.BoxWithConstraintsScope as one caller names it.
package unnamed;

public interface OrientationState {
    float maxWidth();
}
