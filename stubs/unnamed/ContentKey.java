// Stand-in for androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider: item = Item(index, key).
package unnamed;

public interface ContentKey {
    void item(int index, Object key, Composer composer, int changed);
}
