// Stand-in for androidx.compose.material3.TextKt.Text under an obfuscated name.
package unnamed;

public final class b63 {
    private b63() {
    }

    public static void b(String text, yu1 modifier, long color, long fontSize, long letterSpacing, Object textAlign,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style, z11 composer,
            int changed, int changed1, int defaults) {
        TextViews.text(text, (Modifier) modifier, color, fontSize, letterSpacing, textAlign, lineHeight, overflow,
                softWrap, maxLines, minLines, style, (Composer) composer, changed, changed1, defaults);
    }
}
