// Stand-in for androidx.compose.foundation.layout.SizeKt under its obfuscated name: b = fillMaxWidth,
// c = height, e = heightIn (defaults mask), g = size, h = size(width, height).
package unnamed;

public final class jt2 {
    private jt2() {
    }

    public static Modifier b(yu1 modifier, float fraction) {
        return SizeModifiers.fillMaxWidth((Modifier) modifier, fraction);
    }

    public static Modifier c(yu1 modifier, float height) {
        return ((Modifier) modifier).then(new SizeElement(Float.NaN, height, Float.NaN, height));
    }

    public static Modifier e(yu1 modifier, float min, float max, int defaults) {
        return SizeModifiers.heightIn((Modifier) modifier, min, max, defaults);
    }

    public static Modifier g(yu1 modifier, float size) {
        return SizeModifiers.size((Modifier) modifier, size);
    }

    public static Modifier h(yu1 modifier, float width, float height) {
        return ((Modifier) modifier).then(new SizeElement(width, height, width, height));
    }
}
