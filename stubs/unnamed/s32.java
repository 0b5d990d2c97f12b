// androidx.compose.runtime.changelist.Operation under its obfuscated name, with execute's parameters
// under their obfuscated names (u11 = the argument container, og = Applier, hu2 = SlotWriter,
// yg0 = RememberManager, u32 = OperationErrorContext).
package unnamed;

public abstract class s32 extends Step {
    public s32(int ints, int objects, int defaultMask) {
        super(ints, objects, defaultMask);
    }

    public abstract void execute(u11 from, og to, hu2 previous, yg0 value, u32 changes);

    @Override
    public final void execute(StepCursor cursor, TreeApplier applier, SlotEditor editor, RememberTracker tracker,
            ErrorContext errorContext) {
        execute((u11) cursor, (og) applier, (hu2) editor, (yg0) tracker, (u32) errorContext);
    }
}
