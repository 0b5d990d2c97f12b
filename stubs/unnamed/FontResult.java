// Stand-in for androidx.core.provider.FontRequestWorker.TypefaceResult: a font request's typeface
// or its result code (0 = success).
package unnamed;

import android.graphics.Typeface;

public final class FontResult {
    public final Typeface typeface;
    public final int resultCode;

    public FontResult(Typeface typeface, int resultCode) {
        this.typeface = typeface;
        this.resultCode = resultCode;
    }
}
