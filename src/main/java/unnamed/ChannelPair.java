/*
 * Mutable holder for two PairMember references, first and second.
 */
package unnamed;

public final class ChannelPair {
   public PairMember first;
   public PairMember second;
}
