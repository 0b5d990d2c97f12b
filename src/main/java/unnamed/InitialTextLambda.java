package unnamed;


import kotlin.jvm.functions.Function0;

/** The item list's search text as first shown: the caller's initial query, or empty. */
public final class InitialTextLambda implements Function0<Object> {
    private final String initialQuery;
    private final byte kind;

    public InitialTextLambda(String initialQuery, byte kind) {
        this.initialQuery = initialQuery;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return SnapshotStates.mutableStateOf(initialQuery == null ? "" : initialQuery);
    }
}
