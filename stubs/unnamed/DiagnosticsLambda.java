// Builds the diagnostic text attached to an exception thrown by a change-list step: the failing step and
// the slot writer's current group.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DiagnosticsLambda implements Function0 {
    public final TraceEntry trace;
    public final SlotEditor editor;
    public final ErrorContext errorContext;
    public final byte kind;

    public DiagnosticsLambda(TraceEntry trace, SlotEditor editor, ErrorContext errorContext, byte kind) {
        this.trace = trace;
        this.editor = editor;
        this.errorContext = errorContext;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return "while applying " + trace + " at group " + editor.t;
    }
}
