// Stand-in for androidx.compose.ui.geometry.Size equality as PainterElement names it.
package unnamed;

public abstract class Sizes extends SizeUtils {
    public static boolean sameSize(long first, long second) {
        return equal(first, second);
    }
}
