// Another name of InsetsLambda (LimitInsets).
package unnamed;

public final class SidedInsets extends InsetsLambda {
    public SidedInsets(InsetsSides insets, int sides) {
        super(insets, sides);
    }
}
