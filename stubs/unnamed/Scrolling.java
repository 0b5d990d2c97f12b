// Stand-in for androidx.compose.foundation.ScrollKt (verticalScroll, rememberScrollState). Content is not
// clipped or offset here, so the scroll modifier leaves the chain as it is.
package unnamed;

public abstract class Scrolling {
    public static Modifier verticalScroll(Modifier modifier, ScrollState state) {
        return modifier;
    }

    public static ScrollState rememberScrollState(Composer composer) {
        Object value = composer.rememberedValue();
        if (value == ComposerConstants.EMPTY) {
            value = new ScrollState(0);
            composer.updateRememberedValue(value);
        }
        return (ScrollState) value;
    }
}
