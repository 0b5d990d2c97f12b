// Stand-in for androidx.camera.core.impl.OptionsBundle (CameraX is not served): a read-only set of
// options, in insertion order.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps insertion order and no option priorities, where CameraX's OptionsBundle sorts by option id
 * and keeps priorities; from throws ClassCastException unless the config is a FrozenOptions or a
 * Wrapping over one.
 */
public class FrozenOptions implements OptionConfig {
    public static final FrozenOptions EMPTY = new FrozenOptions(new LinkedHashMap<>());

    final LinkedHashMap<OptionKey, Object> options;

    FrozenOptions(LinkedHashMap<OptionKey, Object> options) {
        this.options = options;
    }

    /** A copy of the options of config. */
    public static FrozenOptions from(OptionConfig config) {
        return new FrozenOptions(new LinkedHashMap<>(((FrozenOptions) bundleOf(config)).options));
    }

    static OptionConfig bundleOf(OptionConfig config) {
        return config instanceof Wrapping ? ((Wrapping) config).getConfig() : config;
    }

    @Override
    public boolean containsOption(OptionKey key) {
        return options.containsKey(key);
    }

    @Override
    public Object retrieveOption(OptionKey key) {
        if (!options.containsKey(key)) {
            throw new IllegalArgumentException("Option does not exist: " + key);
        }
        return options.get(key);
    }

    @Override
    public Object retrieveOption(OptionKey key, Object defaultValue) {
        return options.containsKey(key) ? options.get(key) : defaultValue;
    }

    /** A config that holds its options in a bundle (the use-case configs). */
    public interface Wrapping extends OptionConfig {
        OptionConfig getConfig();

        @Override
        default boolean containsOption(OptionKey key) {
            return getConfig().containsOption(key);
        }

        @Override
        default Object retrieveOption(OptionKey key) {
            return getConfig().retrieveOption(key);
        }

        @Override
        default Object retrieveOption(OptionKey key, Object defaultValue) {
            return getConfig().retrieveOption(key, defaultValue);
        }
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<OptionKey, Object> entry : options.entrySet()) {
            text.append(entry.getKey().id).append('=').append(entry.getValue()).append(';');
        }
        return text.toString();
    }
}
