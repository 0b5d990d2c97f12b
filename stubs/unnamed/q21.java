// Stand-in for a compose-foundation Modifier.Node named GestureNode in its error message: a
// traversable node whose i0 is the value handed to a node-visiting predicate.
package unnamed;

public class q21 implements h93 {
    public Object i0;
}
