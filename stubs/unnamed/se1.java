// Stand-in for compose-ui's FontSynthesis_androidKt.synthesizeTypeface under an R8-merged holder
// (K): a loaded font's typeface made bold and/or italic where the request asks for more than the
// font has and the synthesis allows it (1 = weight, 2 = style).
package unnamed;

import android.graphics.Typeface;

public final class se1 {
    private se1() {
    }

    public static Object K(int synthesis, Object typeface, gi2 font, jy0 weight, int style) {
        if (!(typeface instanceof Typeface)) {
            return typeface;
        }
        boolean bold = (synthesis & 1) != 0 && weight.U >= 600 && font.b.U < 600;
        boolean italic = (synthesis & 2) != 0 && style == 1;
        if (!bold && !italic) {
            return typeface;
        }
        return Typeface.create((Typeface) typeface, bold ? weight.U : font.b.U, italic);
    }
}
