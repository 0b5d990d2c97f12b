// Another name of InsetsLambda (LimitInsets).
package unnamed;

public final class InsetsPadding extends InsetsLambda {
    public InsetsPadding(InsetsSpec insets, int sides) {
        super(insets, sides);
    }
}
