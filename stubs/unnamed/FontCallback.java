// Stand-in for androidx.core.provider.FontsContractCompat.FontRequestCallback: told of a
// downloadable font's typeface or of the reason it failed.
package unnamed;

import android.graphics.Typeface;

public class FontCallback {
    public void onTypefaceRetrieved(Typeface typeface) {
    }

    public void onTypefaceRequestFailed(int reason) {
    }
}
