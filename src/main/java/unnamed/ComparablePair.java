/*
 * Mutable holder for two Comparable values, both public and null until assigned.
 */
package unnamed;

public final class ComparablePair {
    public Comparable nodeA;
    public Comparable nodeB;
}
