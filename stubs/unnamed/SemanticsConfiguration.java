// Stand-in for androidx.compose.ui.semantics.SemanticsConfiguration: the properties and actions set on a
// node (a SemanticsPropertyReceiver, ActionCallback in the code).
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SemanticsConfiguration implements ActionCallback, rq2 {
    private final Map<ActionRequest, Object> values = new LinkedHashMap<>();

    @Override
    public void onResult(ActionRequest key, Object value) {
        values.put(key, value);
    }

    /** rq2.a: SemanticsPropertyReceiver.set. */
    @Override
    public void a(Object key, Object value) {
        onResult((ActionRequest) key, value);
    }

    public Object get(ActionRequest key) {
        return values.get(key);
    }

    public boolean contains(ActionRequest key) {
        return values.containsKey(key);
    }
}
