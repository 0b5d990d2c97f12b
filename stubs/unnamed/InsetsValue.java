// Another name of Insets (WindowInsets: ime).
package unnamed;

public final class InsetsValue extends Insets {
    public InsetsValue(int left, int top, int right, int bottom) {
        super(left, top, right, bottom);
    }
}
