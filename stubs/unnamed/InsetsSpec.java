// Another name of Insets (WindowInsets: safeDrawing).
package unnamed;

public final class InsetsSpec extends Insets {
    public InsetsSpec(int left, int top, int right, int bottom) {
        super(left, top, right, bottom);
    }
}
