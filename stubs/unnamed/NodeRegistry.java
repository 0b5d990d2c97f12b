// Stand-in for androidx.compose.foundation.relocation.BringIntoViewRequesterImpl: the nodes attached
// to one requester.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class NodeRegistry {
    public final List<Object> nodes = new ArrayList<>();
}
