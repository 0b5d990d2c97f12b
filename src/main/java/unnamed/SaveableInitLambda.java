package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The main screen's rememberSaveable initial states, by kind: 18 the permission awaiting its answer
 * (none yet), 21 the text of the prompt last shown (""); 19 history open, 20 search open, 22 permissions
 * requested, 23 the session flag and 24 its extra (all false).
 */
public final class SaveableInitLambda implements Function0<Object> {
    private final byte kind;

    public SaveableInitLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Object initial = kind == 18 ? null : kind == 21 ? "" : Boolean.FALSE;
        return SnapshotStates.mutableStateOf(initial);
    }
}
