// The block SignalAction hands SlotWriter.forAllData (deactivating the current group) under an obfuscated
// name: each remembered observer in the group's data is forgotten through the remember manager.
package unnamed;

import androidx.compose.runtime.RememberObserver;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class u2 implements Function2 {
    public final yg0 rememberManager;
    public final hu2 slots;
    public final byte kind;

    public u2(yg0 rememberManager, hu2 slots, byte kind) {
        this.rememberManager = rememberManager;
        this.slots = slots;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object slotIndex, Object data) {
        if (data instanceof RememberObserver) {
            rememberManager.forgetting((RememberObserver) data);
        }
        return Unit.INSTANCE;
    }
}
