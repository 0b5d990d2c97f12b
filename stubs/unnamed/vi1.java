// Another name of WeightModifier (foundation LayoutWeightElement).
package unnamed;

public final class vi1 extends WeightModifier {
    public vi1(float weight, boolean fill) {
        super(weight, fill);
    }
}
