// Stand-in for androidx.compose.foundation.BorderStrokeKt.BorderStroke(width, color) (the brush is the colour).
package unnamed;

public abstract class StrokeFactory {
    public static StrokeSpec create(float width, long color) {
        return new StrokeSpec(width, new SolidBrush(color));
    }
}
