// Another name of Insets (WindowInsets: safeDrawing).
package unnamed;

public final class InsetsSides extends Insets {
    public InsetsSides(int left, int top, int right, int bottom) {
        super(left, top, right, bottom);
    }
}
