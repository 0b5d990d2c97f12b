package unnamed;


import java.util.UUID;

import kotlin.jvm.functions.Function0;

/** rememberSaveable initial values: kind 8 a popup's id (a random UUID); kind 28 the rename dialog's new title (empty). */
public final class DefaultValueLambda implements Function0<Object> {
    private final byte kind;

    public DefaultValueLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 8) {
            return UUID.randomUUID();
        }
        return SnapshotStates.mutableStateOf("");
    }
}
