// Stand-in for androidx.compose.foundation.layout.SizeElement (size, heightIn, wrapContent...): the
// bounds are kept, not measured. NaN is Dp.Unspecified.
package unnamed;

public class SizeElement implements Modifier {
    public final float minWidth;
    public final float minHeight;
    public final float maxWidth;
    public final float maxHeight;

    public SizeElement(float minWidth, float minHeight, float maxWidth, float maxHeight) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
    }
}
