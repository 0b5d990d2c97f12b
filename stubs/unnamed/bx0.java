// Stand-in for compose-ui's FocusableChildrenComparator under an obfuscated name: V orders focus targets
// (the stand-in keeps their given order).
package unnamed;

import java.util.Comparator;

public final class bx0 {
    public static final Comparator<Object> V = (first, second) -> 0;

    private bx0() {
    }
}
