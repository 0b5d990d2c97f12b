// Stand-in for the canBeSaved lambda of androidx.compose.runtime.saveable's LazySaveableStateHolder
// (kind 7): a value can be saved when the parent registry can save it, or when there is none.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SaveableRegistryAdapter implements Function1<Object, Object> {
    private final SaveableRegistry parent;

    public SaveableRegistryAdapter(SaveableRegistry parent, byte kind) {
        this.parent = parent;
    }

    @Override
    public Object invoke(Object value) {
        return parent == null || parent.canSave(value);
    }
}
