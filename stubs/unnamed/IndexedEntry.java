// Stand-in for androidx.compose.runtime.KeyInfo: a group's key (index) and object key (value).
package unnamed;

public final class IndexedEntry {
    public final int index;
    public final Object value;

    public IndexedEntry(int index, Object value) {
        this.index = index;
        this.value = value;
    }
}
