// Stand-in for the default alignment-line calculation of a layout modifier coordinator
// (calculateAlignmentAndPlaceChildAsNeeded). Nothing is measured here, so no line has a value:
// Integer.MIN_VALUE means the line is absent.
package unnamed;

public final class AlignmentHelper {
    private AlignmentHelper() {
    }

    public static int calculateDefault(NodeCoordinator coordinator, Object line) {
        return Integer.MIN_VALUE;
    }
}
