// Stand-in for the observer an ObserverHolder registers while it is attached (R8-merged lambda with a
// kind byte); it is only handed to the observable here.
package unnamed;

public final class ObserverCallback {
    public final AttachableNode owner;
    public final byte kind;

    public ObserverCallback(AttachableNode owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
