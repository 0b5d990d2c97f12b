// Stand-in for androidx.compose.runtime.CompositionLocalMap (PersistentCompositionLocalMap): the
// composition locals provided at a point of the composition; a local with no value gives its default.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class LocalMap implements CompositionState, LocalValues, LocalsMap, CompositionLocalMap {
    static final LocalMap EMPTY = new LocalMap(new HashMap<>());
    private final Map<LocalKey, Object> values;

    private LocalMap(Map<LocalKey, Object> values) {
        this.values = values;
    }

    public Object get(LocalKey key) {
        return values.containsKey(key) ? values.get(key) : key.defaultValue();
    }

    LocalMap plus(ProvidedValue[] provided) {
        Map<LocalKey, Object> copy = new HashMap<>(values);
        for (ProvidedValue value : provided) {
            copy.put(value.local, value.value);
        }
        return new LocalMap(copy);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LocalMap && ((LocalMap) other).values.equals(values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }
}
