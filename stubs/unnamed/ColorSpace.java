// Stand-in for androidx.compose.ui.graphics.colorspace.ColorSpace: sRGB and Oklab, each converting
// to and from CIE XYZ (D65).
package unnamed;

public abstract class ColorSpace {
    public final String name;
    public final int id;

    protected ColorSpace(String name, int id) {
        this.name = name;
        this.id = id;
    }

    public boolean isSrgb() {
        return false;
    }

    public float getMinValue(int component) {
        return 0.0f;
    }

    public float getMaxValue(int component) {
        return 1.0f;
    }

    public abstract float[] toXyz(float[] v);

    public abstract float[] fromXyz(float[] v);

    @Override
    public String toString() {
        return name + " (id=" + id + ")";
    }
}
