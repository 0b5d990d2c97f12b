package unnamed;

import java.util.LinkedHashMap;

/**
 * kotlin.collections.builders.MapBuilder as the callers use it (createMapBuilder(), put, then b()
 * for build()): an insertion-ordered hash map whose build hands back the map itself.
 */
public final class MapAccumulator extends LinkedHashMap {
    public MapAccumulator(int initialCapacity) {
        super(initialCapacity);
    }

    public MapAccumulator b() {
        return this;
    }
}
