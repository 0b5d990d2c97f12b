// Stand-in for androidx.compose.foundation.layout.PaddingKt (padding); the insets are kept, not laid out.
package unnamed;

public abstract class Paddings {
    public static Modifier padding(UiModifier modifier, float horizontal, float vertical) {
        return modifier.then(new ContentPadding(horizontal, vertical, horizontal, vertical));
    }

    public static Modifier horizontalPadding(UiModifier modifier, float horizontal, float vertical, int defaults) {
        return padding(modifier, (defaults & 1) != 0 ? 0.0F : horizontal, (defaults & 2) != 0 ? 0.0F : vertical);
    }

    public static Modifier padAll(UiModifier modifier, float all) {
        return padding(modifier, all, all);
    }

    public static Modifier paddingAll(UiModifier modifier, float all) {
        return padAll(modifier, all);
    }

    public static Modifier padSymmetric(UiModifier modifier, float horizontal, float vertical) {
        return padding(modifier, horizontal, vertical);
    }

    public static Modifier paddingSymmetric(UiModifier modifier, float horizontal, float vertical, int defaults) {
        return horizontalPadding(modifier, horizontal, vertical, defaults);
    }

    /** padding(start, top, end, bottom); bits of defaults mark the sides left at 0. */
    public static Modifier paddingEdges(UiModifier modifier, float start, float top, float end, float bottom, int defaults) {
        return modifier.then(new ContentPadding((defaults & 1) != 0 ? 0.0F : start, (defaults & 2) != 0 ? 0.0F : top,
                (defaults & 4) != 0 ? 0.0F : end, (defaults & 8) != 0 ? 0.0F : bottom));
    }
}
