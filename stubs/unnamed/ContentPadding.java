// Stand-in for androidx.compose.foundation.layout.PaddingValuesImpl (also the padding modifier here).
package unnamed;

public final class ContentPadding implements Modifier, r52 {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    /**
     * Negative values pass here; Compose's PaddingValuesImpl rejects them.
     */
    public ContentPadding(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}
