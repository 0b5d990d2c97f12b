// Stand-in for androidx.compose.runtime.changelist.Operations.OpIterator (the OperationArgContainer a
// step reads its arguments from; R8 merged that receiver type into u11).
package unnamed;

public final class StepCursor extends u11 {
    public final Object owner;
    public int index;
    public int intOffset;
    public int objectOffset;

    public StepCursor(StepBuffer owner) {
        super(0L, 0, 0, 0, null);
        this.owner = owner;
    }

    public int getInt(int parameter) {
        return ((StepBuffer) owner).offsets[intOffset + parameter];
    }

    public Object getObject(int parameter) {
        return ((StepBuffer) owner).values[objectOffset + parameter];
    }
}
