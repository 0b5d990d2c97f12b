// Stand-in for androidx.compose.foundation.layout.PaddingKt (padding); the insets are kept, not laid out.
package unnamed;

public abstract class Paddings {
    public static Modifier padding(Modifier modifier, float horizontal, float vertical) {
        return modifier.then(new ContentPadding(horizontal, vertical, horizontal, vertical));
    }

    public static Modifier horizontalPadding(Modifier modifier, float horizontal, float vertical, int defaults) {
        return padding(modifier, (defaults & 1) != 0 ? 0.0F : horizontal, (defaults & 2) != 0 ? 0.0F : vertical);
    }
}
