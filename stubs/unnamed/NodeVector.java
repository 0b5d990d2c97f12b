// Stand-in for androidx.compose.runtime.collection.MutableVector as the layout pass reads a node's
// children: the backing content array and the count of elements in use.
package unnamed;

public final class NodeVector {
    public Object[] content;
    public int size;

    public NodeVector(Object[] content, int size) {
        this.content = content;
        this.size = size;
    }
}
