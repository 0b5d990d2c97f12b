// Stand-in for androidx.compose.foundation.BackgroundKt.background (and clip): the colour and shape are
// kept on the node, not drawn.
package unnamed;

public final class Backgrounds implements Modifier {
    public final long color;
    public final Shape shape;

    public Backgrounds(long color, Shape shape) {
        this.color = color;
        this.shape = shape;
    }

    public static Modifier background(Modifier modifier, long color, Shape shape) {
        return modifier.then(new Backgrounds(color, shape));
    }
}
