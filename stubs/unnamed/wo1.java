// Stand-in for an R8-merged class, here (kind 24) WindowInsetsAnimationCompat.BoundsCompat.
package unnamed;

public final class wo1 {
    public final dd1 lowerBound;
    public final dd1 upperBound;

    public wo1(dd1 lowerBound, dd1 upperBound, byte kind) {
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
    }
}
