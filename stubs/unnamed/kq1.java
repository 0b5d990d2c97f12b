// Stand-in for androidx.compose.ui.text.caches.LruCache (a = get, b = put): keeps the most recently
// used entries up to its size.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class kq1 {
    private final LinkedHashMap map;

    public kq1(int maxSize) {
        this.map = new LinkedHashMap(16, 0.75F, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry eldest) {
                return size() > maxSize;
            }
        };
    }

    public synchronized Object a(Object key) {
        return map.get(key);
    }

    public synchronized Object b(Object key, Object value) {
        return map.put(key, value);
    }
}
