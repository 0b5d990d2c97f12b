// androidx.compose.runtime.SlotWriter under the name the change list's steps give it (hu2 holds the
// slots); endGroup closes the current group and makes its parent current.
package unnamed;

import java.util.ArrayDeque;

public class SlotEditor extends hu2 {
    public final ArrayDeque<Integer> parents = new ArrayDeque<>();

    public int endGroup() {
        int closed = t;
        t = parents.isEmpty() ? -1 : parents.pop();
        return closed;
    }
}
