// Stand-in for the popup offset helper of a position provider: the start of content of the given size
// placed at the anchor position and kept inside the window (start-aligned for left to right, end-aligned
// otherwise).
package unnamed;

public final class PopupMath {
    private PopupMath() {
    }

    public static int alignOffset(int anchorPosition, int contentSize, int windowSize, boolean ltr) {
        int position = ltr ? anchorPosition : anchorPosition - contentSize;
        if (position + contentSize > windowSize) {
            position = windowSize - contentSize;
        }
        return Math.max(position, 0);
    }
}
