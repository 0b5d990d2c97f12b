/*
 * Builds insertion-ordered maps from Kotlin pairs or other maps, sizing LinkedHashMap instances
 * with calculateCapacity so the expected entries fit without rehashing. mapFromPairs and mapCopy
 * pick an empty map, an immutable singleton map or a LinkedHashMap depending on size.
 */
package unnamed;
import kotlin.collections.MapsKt;
import kotlin.Pair;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class MapUtilsKt {
    public static MapAccumulator newBuilder() {
        return new MapAccumulator(8);
    }

    /**
     * Sizes a hash map for the 0.75 load factor: 2 gives 3, 3 gives 3/0.75+1 = 5, 12 gives 17;
     * from 2^30 up it caps at Integer.MAX_VALUE, and a negative size is returned as is.
     */
    public static int calculateCapacity(int expectedSize) {
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        if (expectedSize < 1073741824) {
            return (int) ((float) expectedSize / 0.75f + 1.0f);
        }
        return Integer.MAX_VALUE;
    }

    /**
     * A duplicate key keeps its first position in the LinkedHashMap but takes the value of the
     * last pair.
     */
    public static Map mapOf(Pair... pairs) {
        if (pairs.length > 0) {
            LinkedHashMap result = new LinkedHashMap(calculateCapacity(pairs.length));
            putAllPairs(result, pairs);
            return result;
        } else {
            return MapsKt.emptyMap();
        }
    }

    /**
     * getClass rejects null maps; entries of other overwrite equal keys from map while keeping
     * map's key order.
     */
    public static LinkedHashMap plusMap(Map map, Map other) {
        map.getClass();
        other.getClass();
        LinkedHashMap result = new LinkedHashMap(map);
        result.putAll(other);
        return result;
    }

    public static final void putAllPairs(HashMap map, Pair[] pairs) {
        for (Pair pair : pairs) {
            map.put((Object) pair.getFirst(), (Object) pair.getSecond());
        }
    }

    /**
     * Size 1 returns an immutable singleton map and size 0 the shared empty map, so callers must
     * not modify the result unless it held two or more pairs.
     */
    public static Map mapFromPairs(ArrayList pairs) {
        int size = pairs.size();
        if (size != 0) {
            if (size != 1) {
                Map result = new LinkedHashMap(calculateCapacity(pairs.size()));
                for (Object obj : pairs) {
                    Pair pair = (Pair) obj;
                    result.put((Object) pair.getFirst(), (Object) pair.getSecond());
                }
                return result;
            } else {
                Pair pair = (Pair) pairs.get(0);
                pair.getClass();
                Map result = Collections.singletonMap((Object) pair.getFirst(), (Object) pair.getSecond());
                result.getClass();
                return result;
            }
        } else {
            return MapsKt.emptyMap();
        }
    }

    /**
     * Returns a detached copy; as in mapFromPairs, the result for zero or one entry is not
     * modifiable.
     */
    public static Map mapCopy(Map map) {
        map.getClass();
        int size = map.size();
        if (size != 0) {
            if (size != 1) {
                return new LinkedHashMap(map);
            } else {
                Map.Entry entry = (Map.Entry) map.entrySet().iterator().next();
                Map result = Collections.singletonMap((Object) entry.getKey(), (Object) entry.getValue());
                result.getClass();
                return result;
            }
        } else {
            return MapsKt.emptyMap();
        }
    }
}
