// Stand-in for the static helpers the code reaches under the obfuscated name jh: j =
// calculateAlignmentAndPlaceChildAsNeeded of a lookahead delegate (the value of a recorded line, or
// Integer.MIN_VALUE when the line is absent: nothing is measured here).
package unnamed;

public final class jh {
    private jh() {
    }

    public static int j(cq1 delegate, v4 line) {
        int index = delegate.t0.indexOf(line);
        return index >= 0 ? delegate.t0.values[index] : Integer.MIN_VALUE;
    }
}
