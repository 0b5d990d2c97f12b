// Stand-in for androidx.compose.ui.draw.ShadowGraphicsLayerElement: a shadow modifier element (drawing is not done here).
package unnamed;

public final class ShadowElement implements Modifier {
    public final float elevation;
    public final Shape shape;
    public final boolean clip;
    public final long ambientColor;
    public final long spotColor;

    public ShadowElement(float elevation, Shape shape, boolean clip, long ambientColor, long spotColor) {
        this.elevation = elevation;
        this.shape = shape;
        this.clip = clip;
        this.ambientColor = ambientColor;
        this.spotColor = spotColor;
    }
}
