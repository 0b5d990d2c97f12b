// Stand-in for androidx.compose.runtime.saveable.RememberSaveableKt.rememberSaveable(inputs, saver,
// init): the value is restored from LocalSaveableStateRegistry when it holds one under this call's
// key, else created by init (again when the inputs change); it is registered for the next save.
package unnamed;

import java.util.Arrays;
import kotlin.jvm.functions.Function0;

public final class Saveables {
    private Saveables() {
    }

    public static Object rememberSaveable(Object[] inputs, LambdaPair saver, Function0 init, Composer composer,
            int changed) {
        String key = Long.toString(composer.compoundKeyHash, 36);
        SaveableRegistry registry = (SaveableRegistry) composer.consume(SaveableLocals.localRegistry);
        Object slot = composer.rememberedValue();
        Entry entry;
        if (slot == ComposerConstants.EMPTY) {
            Object restored = registry == null ? null : registry.consumeRestored(key);
            entry = new Entry(inputs, restored != null ? saver.restore(restored) : init.invoke());
            composer.updateRememberedValue(entry);
        } else {
            entry = (Entry) slot;
            if (!Arrays.equals(entry.inputs, inputs)) {
                entry.inputs = inputs;
                entry.value = init.invoke();
            }
        }
        if (entry.registry != registry) {
            if (entry.registered != null) {
                entry.registered.unregister();
                entry.registered = null;
            }
            entry.registry = registry;
            if (registry != null) {
                Entry target = entry;
                // This stub registers without checking whether the value can be saved, which
                // rememberSaveable does check. The provider also keeps the saver from the call
                // that registered it, while rememberSaveable follows the latest saver.
                entry.registered = registry.provide(key, () -> saver.save(registry, target.value));
            }
        }
        return entry.value;
    }

    private static final class Entry {
        Object[] inputs;
        Object value;
        SaveableRegistry registry;
        RenderKey registered;

        Entry(Object[] inputs, Object value) {
            this.inputs = inputs;
            this.value = value;
        }
    }
}
