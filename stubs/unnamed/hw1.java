// Stand-in for an owner collecting (entry, value) pairs (c).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class hw1 {
    public final List c = new ArrayList();
}
