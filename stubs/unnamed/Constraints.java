// Stand-in for androidx.compose.ui.layout.Measurable as the callers name it (the child being measured):
// intrinsicHeight = maxIntrinsicHeight, intrinsicWidth = maxIntrinsicWidth.
package unnamed;

public interface Constraints {
    int intrinsicHeight(int width);

    int intrinsicWidth(int height);

    PlacedContent measure(long constraints);
}
