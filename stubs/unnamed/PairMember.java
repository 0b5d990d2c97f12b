// Stand-in for the element type ChannelPair holds twice (no members called).
package unnamed;

public class PairMember {
}
