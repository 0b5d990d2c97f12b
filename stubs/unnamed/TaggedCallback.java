// Stand-in for an R8-merged lambda of compose-ui's text input (class id in kind) capturing its target.
package unnamed;

public final class TaggedCallback {
    public final sa target;
    public final byte kind;

    public TaggedCallback(sa target, byte kind) {
        this.target = target;
        this.kind = kind;
    }
}
