// Stand-in for androidx.compose.runtime.changelist.Operations.WriteScope (setObject of the pushed operation).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class CoreFunctions {
    private CoreFunctions() {
    }

    /** The object argument of the operation pushed last; a side effect's argument is its effect. */
    public static void setOperationObject(ChangeOperations operations, int index, Object value) {
        if (operations.pending == OperationKinds.sideEffect) {
            operations.composer.sideEffects.add((Function0) value);
        }
        operations.pending = null;
    }
}
