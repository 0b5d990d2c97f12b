/*
 * A growable record of steps whose int and object arguments sit in flat parallel arrays. add
 * appends a step and reserves room for its arguments. execute replays every step in order through
 * a cursor that carries the argument offsets. After a successful run the buffer is cleared, so
 * each recorded batch executes once.
 */
package unnamed;

import java.util.Arrays;

public final class StepBuffer extends StepContainer {
    /**
     * Number of recorded steps.
     */
    public int stepCount;
    /**
     * Total int arguments reserved, which is the used length of offsets.
     */
    public int totalLength;
    /**
     * Total object arguments reserved, which is the used length of values.
     */
    public int valueCount;
    public Step[] steps = new Step[16];
    public int[] offsets = new int[16];
    public Object[] values = new Object[16];

    public final void clear() {
        stepCount = 0;
        totalLength = 0;
        // Only the used object slots are nulled, so replayed objects are not kept alive; the
        // counts alone bound the int and step arrays.
        Arrays.fill(values, 0, valueCount, null);
        valueCount = 0;
    }

    public final void execute(TreeApplier applier, SlotEditor editor, RememberTracker tracker,
            ErrorContext errorContext) {
        if (this.stepCount != 0) {
            // The cursor starts at step 0 with both argument offsets at 0.
            StepCursor cursor = new StepCursor(this);
            StepBuffer buffer = (StepBuffer) cursor.owner;
            while (true) {
                Step step = buffer.steps[cursor.index];
                TraceEntry trace = step.trace(cursor);
                try {
                    step.execute(cursor, applier, editor, tracker, errorContext);
                } catch (Throwable e) {
                    // With an error context, a diagnostics trace of the failing step is attached
                    // before rethrowing; the buffer is then left uncleared.
                    if (errorContext != null) {
                        ComposeHelpers.attachTrace(e, new DiagnosticsLambda(trace, editor, errorContext, (byte) 12));
                    }
                    throw e;
                }
                int index = cursor.index;
                int count = buffer.stepCount;
                // A step may move cursor.index itself; once it reaches the step count, the loop
                // stops without advancing.
                if (index >= count) {
                    break;
                }
                // Advance the argument offsets past the step just executed
                Step current = buffer.steps[index];
                // After a step with 2 ints and 1 object, the next step reads its ints from offset
                // plus 2 and its objects from offset plus 1.
                cursor.intOffset += current.intCount;
                cursor.objectOffset += current.objectCount;
                index++;
                cursor.index = index;
                if (index >= count) {
                    break;
                }
            }
        }
        clear();
    }

    public final boolean isEmpty() {
        return stepCount == 0;
    }

    public final void add(Step step) {
        int count = this.stepCount;
        Step[] steps = this.steps;
        int length = steps.length;
        int maxGrowth = 1024;
        // Each array grows by its own size, at most by 1024 slots
        if (count == length) {
            // A full array of 16 grows to 32, and one of 2048 grows to 3072.
            Step[] newSteps = new Step[(count > 1024 ? 1024 : count) + count];
            System.arraycopy(steps, 0, newSteps, 0, count);
            this.steps = newSteps;
        }
        int total = this.totalLength;
        int intCount = step.intCount;
        int objectCount = step.objectCount;
        int requiredInts = total + intCount;
        int[] offsets = this.offsets;
        int offsetsLength = offsets.length;
        if (requiredInts > offsetsLength) {
            int grown = (offsetsLength > 1024 ? 1024 : offsetsLength) + offsetsLength;
            // If one step needs more than the grown size, the array is sized exactly to what is
            // required. For example, a length of 16 with 40 needed gives 40.
            int[] resizedOffsets = new int[grown >= requiredInts ? grown : requiredInts];
            gh.copyInto(offsets, resizedOffsets, 0, 0, offsetsLength);
            this.offsets = resizedOffsets;
        }
        int requiredValues = valueCount + objectCount;
        Object[] values = this.values;
        int valuesLength = values.length;
        if (requiredValues > valuesLength) {
            int grown = (valuesLength <= 1024 ? valuesLength : maxGrowth) + valuesLength;
            Object[] resizedValues = new Object[grown >= requiredValues ? grown : requiredValues];
            System.arraycopy(values, 0, resizedValues, 0, valuesLength);
            this.values = resizedValues;
        }
        // The counts are advanced only after all three arrays have room.
        this.steps[this.stepCount++] = step;
        this.totalLength += step.intCount;
        valueCount += objectCount;
    }
}
