// Stand-in for androidx.compose.runtime.changelist.Operation: the kinds of recorded change operations.
package unnamed;

public final class OperationKinds {
    private OperationKinds() {
    }

    /** Operation.SideEffect: runs its effect once the composition's changes are applied. */
    public static final Step sideEffect = new Step(0, 1, 1) {
        @Override
        public void execute(StepCursor cursor, TreeApplier applier, SlotEditor editor, RememberTracker tracker,
                ErrorContext errorContext) {
            tracker.sideEffect((kotlin.jvm.functions.Function0) cursor.getObject(0));
        }
    };
}
