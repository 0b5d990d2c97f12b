package unnamed;

public abstract class ColorDefaults {
    /**
     * A cubic-bezier curve with control points (0.4, 0) and (0.2, 1).
     */
    public static final BezierEasing accentColor = new BezierEasing(0.4f, 0.0f, 0.2f, 1.0f);
    public static final Preconditions shape;
    /** Color.Black, the default ambient and spot colour of a shadow. */
    public static final long BLACK = ColorValue.DEFAULT_COLOR;

    static {
        new BezierEasing(0.0f, 0.0f, 0.2f, 1.0f);
        new BezierEasing(0.4f, 0.0f, 1.0f, 1.0f);
        shape = new Preconditions((byte) 22);
    }
}
