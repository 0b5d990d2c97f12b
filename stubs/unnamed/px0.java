// Stand-in for androidx.compose.ui.text.font.FontListFontFamilyTypefaceAdapter (a = the async
// typeface cache: V its lock, W its LRU cache, X its permanent cache; b = the scope fonts load in).
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class px0 {
    public final lg a;
    public final CoroutineScope b;

    public px0(lg cache, CoroutineScope scope) {
        this.a = cache;
        this.b = scope;
    }
}
