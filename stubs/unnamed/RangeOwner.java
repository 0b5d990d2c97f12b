// Stand-in for the owner of a current range (pending flag, start and end) that a placement action updates.
package unnamed;

public interface RangeOwner {
    Range currentRange();

    /** The range: start and end packed, pending while not yet placed. */
    final class Range {
        public boolean pending;
        public long start;
        public long end;
    }
}
