// Stand-in for androidx.compose.runtime.saveable.SaveableStateRegistry: values saved under keys
// (canBeSaved, consumeRestored, registerProvider, performSave under the names callers use).
package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function0;

public interface SaveableRegistry {
    boolean canSave(Object value);

    Object consumeRestored(String key);

    Map getSavedValues();

    RenderKey provide(String key, Function0 valueProvider);
}
