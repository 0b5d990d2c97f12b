// Stand-in for androidx.compose.runtime.MultiValueMap: a read view of the grouped key map.
package unnamed;

public final class ImmutableMap {
    public final IndexMap map;

    public ImmutableMap(IndexMap map) {
        this.map = map;
    }
}
