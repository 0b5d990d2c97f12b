// Stand-in for androidx.compose.animation.core.MutableTransitionState under an obfuscated name:
// c() = currentState, d = the target state, e = the running animation (non-null while animating).
package unnamed;

public class a93 {
    public final j62 current;
    public final j62 d;
    public final j62 e = SnapshotStates.mutableStateOf(null);

    public a93(Object initialState) {
        current = SnapshotStates.mutableStateOf(initialState);
        d = SnapshotStates.mutableStateOf(initialState);
    }

    public Object c() {
        return current.getValue();
    }
}
