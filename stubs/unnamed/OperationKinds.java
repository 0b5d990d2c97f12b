// Stand-in for androidx.compose.runtime.changelist.Operation: the kinds of recorded change operations.
package unnamed;

public final class OperationKinds {
    private OperationKinds() {
    }

    /** Operation.SideEffect: runs its effect once the composition's changes are applied. */
    public static final Object sideEffect = new Object();
}
