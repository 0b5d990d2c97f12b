// Stand-in for androidx.compose.runtime.changelist.Operation: a recorded change that takes intCount int
// and objectCount object arguments from its Operations buffer and applies itself to the applier, the
// slot writer and the remember manager.
package unnamed;

public abstract class Step {
    public final int intCount;
    public final int objectCount;

    /** Kotlin's default-argument constructor: bit 0 of defaultMask defaults intCount, bit 1 objectCount. */
    protected Step(int intCount, int objectCount, int defaultMask) {
        this.intCount = (defaultMask & 1) != 0 ? 0 : intCount;
        this.objectCount = (defaultMask & 2) != 0 ? 0 : objectCount;
    }

    public TraceEntry trace(StepCursor cursor) {
        return new TraceEntry(getClass().getSimpleName(), cursor.index);
    }

    public abstract void execute(StepCursor cursor, TreeApplier applier, SlotEditor editor, RememberTracker tracker,
            ErrorContext errorContext);
}
