/*
 * A replayable step that closes the slot editor's current group when the step buffer executes it.
 * It reads no int or object arguments, so one shared instance can serve every use.
 */
package unnamed;

public final class EndGroupStep extends Step {
    public static final EndGroupStep INSTANCE = new EndGroupStep(0, 0, 3);

    @Override
    public final void execute(StepCursor cursor, TreeApplier applier, SlotEditor editor, RememberTracker tracker,
            ErrorContext errorContext) {
        editor.endGroup();
    }

    public EndGroupStep(int intCount, int objectCount, int defaultMask) {
        super(intCount, objectCount, defaultMask);
    }
}
