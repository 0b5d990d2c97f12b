// Stand-in for androidx.compose.ui.text.font.AsyncFontListLoader: loads the fonts still pending one
// by one through the platform loader, caches each result in the async typeface cache (V lock,
// W LRU cache, X permanent cache) and hands the first typeface loaded (else the initial one) on.
package unnamed;

import androidx.collection.MutableScatterMap;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class ul {
    public final List fonts;
    public final Object initialType;
    public final fa3 request;
    public final lg cache;
    public final Function1 onAsyncCompletion;
    public final u8 loader;

    public ul(List fonts, Object initialType, fa3 request, lg cache, Function1 onAsyncCompletion, u8 loader) {
        this.fonts = fonts;
        this.initialType = initialType;
        this.request = request;
        this.cache = cache;
        this.onAsyncCompletion = onAsyncCompletion;
        this.loader = loader;
    }

    public void load() {
        for (Object each : fonts) {
            gi2 font = (gi2) each;
            Object loaded;
            try {
                loaded = loader.d(font);
            } catch (Exception e) {
                loaded = null;
            }
            synchronized (cache.V) {
                if (loaded == null) {
                    ((MutableScatterMap) cache.X).set(new cm(font), new bm(null));
                } else {
                    ((kq1) cache.W).b(new cm(font), new bm(loaded));
                }
            }
            if (loaded != null) {
                onAsyncCompletion.invoke(new ha3(se1.K(request.d, loaded, font, request.b, request.c), true));
                return;
            }
        }
        onAsyncCompletion.invoke(new ha3(initialType, true));
    }
}
