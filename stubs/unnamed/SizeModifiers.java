// Stand-in for androidx.compose.foundation.layout.SizeKt (fillMaxSize, fillMaxWidth, size, heightIn,
// wrapContentSize), under the spellings the callers use.
package unnamed;

/**
 * Unlike Compose's wrapContentSize, which appends an aligned WrapContentElement, wrapContent here
 * appends a SizeElement with every bound unspecified. heightIn also keeps no enforce-incoming
 * flag.
 */
public abstract class SizeModifiers {
    public static final FillModifier FILL_MAX_SIZE = new FillModifier(2, 1.0F);
    public static final FillModifier FILL_MAX = FILL_MAX_SIZE;
    public static final FillModifier fillMaxSize = FILL_MAX_SIZE;
    public static final FillModifier fillSize = FILL_MAX_SIZE;

    public static Modifier fillMaxWidth(UiModifier modifier, float fraction) {
        return modifier.then(new FillModifier(1, fraction));
    }

    public static Modifier fillWidth(UiModifier modifier, float fraction) {
        return fillMaxWidth(modifier, fraction);
    }

    public static Modifier widthFraction(UiModifier modifier, float fraction) {
        return fillMaxWidth(modifier, fraction);
    }

    public static Modifier heightIn(UiModifier modifier, float min, float max, int defaults) {
        return modifier.then(new SizeElement(Float.NaN, (defaults & 1) != 0 ? Float.NaN : min, Float.NaN,
                (defaults & 2) != 0 ? Float.NaN : max));
    }

    public static Modifier heightRange(UiModifier modifier, float min, float max, int defaults) {
        return heightIn(modifier, min, max, defaults);
    }

    public static Modifier size(UiModifier modifier, float size) {
        return modifier.then(new SizeElement(size, size, size, size));
    }

    public static Modifier wrapContent(UiModifier modifier) {
        return modifier.then(new SizeElement(Float.NaN, Float.NaN, Float.NaN, Float.NaN));
    }
}
