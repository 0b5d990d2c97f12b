// Stand-in for the Modifier.Node ActionNodeElement creates: it holds the scope (i0) and the action
// (j0) the element sets on it.
package unnamed;

import kotlin.jvm.functions.Function2;

public class oj3 extends xu1 {
    public ml0 i0;
    public Function2 j0;
}
