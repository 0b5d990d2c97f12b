// listSaver's save wrapper (androidx.compose.runtime.saveable.ListSaverKt), an R8-merged lambda (kind 15):
// the list the save lambda gives, each item checked as savable; an empty list saves as null.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function2;

public final class SaveAdapter implements Function2 {
    public final Function2 save;
    public final byte kind;

    public SaveAdapter(Function2 save, byte kind) {
        this.save = save;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object value) {
        List list = (List) save.invoke(scope, value);
        for (Object item : list) {
            if (item != null && !((SaveableRegistry) scope).canSave(item)) {
                throw new IllegalArgumentException("item can't be saved");
            }
        }
        return list.isEmpty() ? null : new ArrayList(list);
    }
}
