// Stand-in for androidx.compose.foundation.layout.LayoutWeightElement (Row/Column weight).
package unnamed;

/**
 * Equality here is by identity, unlike Compose's LayoutWeightElement, which equals any other
 * element with the same weight and fill.
 */
public class WeightModifier implements Modifier {
    public final float weight;
    public final boolean fill;

    public WeightModifier(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }
}
