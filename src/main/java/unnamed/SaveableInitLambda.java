package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function0;

/**
 * The main screen's rememberSaveable initial states, by kind: 18 the permission awaiting its answer
 * and 21 the prompt last shown (both none yet); 19 history open, 20 search open, 22 permissions
 * requested, 23 the session flag and 24 its extra (all false).
 */
public final class SaveableInitLambda implements Function0<Object> {
    private final byte kind;

    public SaveableInitLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Object initial = kind == 18 || kind == 21 ? null : Boolean.FALSE;
        return SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
    }
}
