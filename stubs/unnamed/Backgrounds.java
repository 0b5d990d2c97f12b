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

    public static Modifier background(UiModifier modifier, long color, Shape shape) {
        return modifier.then(new Backgrounds(color, shape));
    }

    /** The settings header's icon button, under the name the settings screen calls it by: UiKit.iconButton. */
    public static void iconButton(Side icon, String description, kotlin.jvm.functions.Function0 onClick, Modifier modifier,
            boolean selected, boolean highlighted, boolean enabled, Composer composer, int changed, int defaults) {
        UiKit.iconButton(icon, description, onClick, modifier, selected, highlighted, (defaults & 64) != 0 || enabled,
                composer, changed, defaults);
    }
}
