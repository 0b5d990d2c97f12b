// Stand-in for the Comparator base of Kotlin's natural and reverse order comparators, as
// ComparableOrdering (which merges both) extends it.
package unnamed;

import java.util.Comparator;

public abstract class BaseOrdering implements Comparator<Object> {
    public BaseOrdering(int unused) {
    }

    public abstract BaseOrdering reverse();
}
