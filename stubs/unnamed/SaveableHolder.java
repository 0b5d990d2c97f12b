// Stand-in for androidx.compose.runtime.saveable.SaveableStateHolderImpl: each key's content gets a
// registry of its own, seeded from what was saved for that key when it left the composition.
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SaveableHolder implements SavedStateProvider {
    public static final LambdaPair SAVER = new LambdaPair(
            (Function2<Object, Object, Object>) (scope, holder) -> ((SaveableHolder) holder).saveAll(),
            (Function1<Object, Object>) saved -> new SaveableHolder((Map) saved), (byte) 13);

    public final Map<Object, Map> savedStates;
    public final Map<Object, SaveableRegistry> registry = new LinkedHashMap<>();
    public SaveableRegistry parentRegistry;

    public SaveableHolder(Map savedStates) {
        this.savedStates = savedStates == null ? new LinkedHashMap<>() : new LinkedHashMap<>(savedStates);
    }

    public SaveableHolder() {
        this(null);
    }

    @Override
    public void render(Object key, ComposableContent content, Composer composer, int changed) {
        composer.startReplaceGroup(key.hashCode());
        Object value = composer.rememberedValue();
        if (value == ComposerConstants.EMPTY) {
            SaveableRegistry parent = parentRegistry;
            if (parent != null && !parent.canSave(key)) {
                throw new IllegalArgumentException("Type of the key " + key + " is not supported.");
            }
            value = new SaveableRegistryImpl(savedStates.get(key), new SaveableRegistryAdapter(parent, (byte) 7));
            composer.updateRememberedValue(value);
        }
        SaveableRegistry keyRegistry = (SaveableRegistry) value;
        CompositionProviders.provide(new ProvidedValue[] {SaveableLocals.localRegistry.provides(keyRegistry)}, content,
                composer, changed & 112);
        EffectUtils.rememberEffectKey(Unit.INSTANCE, (Function1<Object, Object>) scope -> {
            // Putting a key that is already registered replaces its registry here, whereas
            // SaveableStateHolderImpl throws because the key was used multiple times.
            registry.put(key, keyRegistry);
            savedStates.remove(key);
            return (DisposableEffectResult) () -> {
                if (registry.get(key) == keyRegistry) {
                    registry.remove(key);
                    save(key, keyRegistry, savedStates);
                }
            };
        }, composer);
        composer.endGroup(false);
    }

    private Map saveAll() {
        Map<Object, Map> map = new LinkedHashMap<>(savedStates);
        registry.forEach((key, keyRegistry) -> save(key, keyRegistry, map));
        return map.isEmpty() ? null : map;
    }

    private static void save(Object key, SaveableRegistry keyRegistry, Map<Object, Map> into) {
        Map values = keyRegistry.getSavedValues();
        if (values.isEmpty()) {
            into.remove(key);
        } else {
            into.put(key, values);
        }
    }
}
