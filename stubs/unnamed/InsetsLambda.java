// Stand-in for androidx.compose.foundation.layout.LimitInsets (WindowInsets.only(sides)); as a modifier it is
// the windowInsetsPadding element.
package unnamed;

public class InsetsLambda extends Insets implements Modifier {
    public final Insets insets;
    public final int sides;

    public InsetsLambda(Insets insets, int sides) {
        // Unlike Compose, these side masks ignore layout direction.
        super(pick(insets.left, sides, 0x9), pick(insets.top, sides, 0x10), pick(insets.right, sides, 0x6), pick(insets.bottom, sides, 0x20));
        this.insets = insets;
        this.sides = sides;
    }

    private static int pick(int value, int sides, int mask) {
        return (sides & mask) != 0 ? value : 0;
    }
}
