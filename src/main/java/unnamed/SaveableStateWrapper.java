/*
 * Wraps a saveable registry built from restored values and renders content through a
 * SaveableHolder. provide, canSave and consumeRestored pass straight to the registry. render draws
 * content via the holder and remembers an effect per key. getSavedValues first drops holder states
 * whose keys in valuesMap lack a registry entry, then returns the registry's values.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.Map;
import androidx.collection.ScatterMap;
import androidx.collection.MutableScatterMap;
import androidx.collection.ScatterMapKt;

public final class SaveableStateWrapper implements SaveableRegistry, SavedStateProvider {
    public final SaveableRegistryImpl registry;
    public final SaveableHolder saveableHolder;
    public final ScatterMap valuesMap;

    public SaveableStateWrapper(SaveableRegistry parent, Map restored, SaveableHolder holder) {
        SaveableRegistryAdapter canSave = new SaveableRegistryAdapter(parent, (byte)7);
        CompositionLocalKey registryLocal = SaveableLocals.registryLocal;
        SaveableRegistryImpl impl = new SaveableRegistryImpl(restored, canSave);
        this.registry = impl;
        this.saveableHolder = holder;
        ScatterMap emptyMap = ScatterMapKt.emptyScatterMap();
        this.valuesMap = new MutableScatterMap();
    }

    @Override
    public final RenderKey provide(String key, Function0 valueProvider) {
        return this.registry.provide(key, valueProvider);
    }

    @Override
    public final void render(Object key, ComposableContent content, Composer composer, int changed) {
        composer.startRestartGroup(-858296452);
        int dirty;
        // Bits the caller left unset are filled from composer.changed: 4, 32 or 256 mean changed,
        // and 2, 16 or 128 mean unchanged, for key, content and this.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(key) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        if ((changed & 48) == 0) {
            dirty |= composer.changed(content) ? 32 : 16;
        }

        if ((changed & 384) == 0) {
            dirty |= composer.changed(this) ? 256 : 128;
        }

        // Work is skipped only when bit 1 is clear and all three inputs are known unchanged, that
        // is when dirty & 147 equals 146.
        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            // dirty & 126 passes only the key and content bits to the holder.
            this.saveableHolder.render(key, content, composer, dirty & 126);
            boolean invalid = composer.changed(this) | composer.changed(key);
            Object effect = composer.rememberedValue();
            // The effect is rebuilt when this wrapper or the key changes, or on first composition.
            if (invalid || effect == ComposerConstants.Empty) {
                effect = new DispatchFunction(this, key, (byte)25);
                composer.updateRememberedValue(effect);
            }

            EffectUtils.rememberEffectKey(key, (Function1)effect, composer);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            // Recomposition reruns render with the original changed flags.
            updateScope.updateBlock = new RenderLambda(this, key, content, changed, (byte)7);
        }
    }

    @Override
    public final boolean canSave(Object value) {
        return this.registry.canSave(value);
    }

    @Override
    public final Map getSavedValues() {
        ScatterMap values = this.valuesMap;
        Object[] keys = values.keys;
        long[] metadata = values.metadata;
        int lastIndex = metadata.length - 2;
        if (lastIndex >= 0) {
            int index = 0;

            while (true) {
                long slots = metadata[index];
                // Only groups with at least one occupied slot are scanned.
                if ((~slots << 7 & slots & -9187201950435737472L) != -9187201950435737472L) {
                    // Groups before lastIndex scan 8 slots; at lastIndex, ~0 >>> 31 is 1, so the
                    // last group scans 7.
                    int slotCount = 8 - (~(index - lastIndex) >>> 31);

                    for (int slot = 0; slot < slotCount; slot++) {
                        // A low byte below 128 marks an occupied slot whose key is checked.
                        if ((255L & slots) < 128L) {
                            Object key = keys[(index << 3) + slot];
                            SaveableHolder holder = this.saveableHolder;
                            if (holder.registry.get(key) == null) {
                                holder.savedStates.remove(key);
                            }
                        }

                        slots >>= 8;
                    }

                    // Only the last group has fewer than 8 slots, so the scan ends there.
                    if (slotCount != 8) {
                        break;
                    }
                }

                if (index == lastIndex) {
                    break;
                }

                ++index;
            }
        }

        return this.registry.getSavedValues();
    }

    @Override
    public final Object consumeRestored(String key) {
        return this.registry.consumeRestored(key);
    }
}
