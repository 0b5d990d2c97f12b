// Stand-in for the gesture callback a text selection passes to its gesture detector (an R8-merged
// lambda; kind picks the body). It only keeps its target: no pointer events reach it here.
package unnamed;

public final class SelectionCallback {
    public final Selection target;
    public final byte kind;

    public SelectionCallback(Selection target, byte kind) {
        this.target = target;
        this.kind = kind;
    }
}
