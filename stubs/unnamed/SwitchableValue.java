// Stand-in for the R8-merged library object InteractionState creates as its velocity tracker.
package unnamed;

public final class SwitchableValue {
    public final byte kind;

    public SwitchableValue(byte kind) {
        this.kind = kind;
    }
}
