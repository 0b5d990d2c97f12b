// Stand-in for androidx.camera.core.impl.MutableOptionsBundle (CameraX is not served): options
// that can be inserted.
package unnamed;

import java.util.LinkedHashMap;

public final class MutableOptions extends FrozenOptions {
    private MutableOptions(LinkedHashMap<OptionKey, Object> options) {
        super(options);
    }

    public static MutableOptions create() {
        // The options keep their insertion order here, while CameraX's bundle keeps them in a map
        // sorted by option id.
        return new MutableOptions(new LinkedHashMap<>());
    }

    public static MutableOptions fromBundle(OptionConfig config) {
        return new MutableOptions(new LinkedHashMap<>(((FrozenOptions) bundleOf(config)).options));
    }

    public void insertOption(OptionKey key, Object value) {
        options.put(key, value);
    }
}
