package unnamed;

/** The app's button shapes: the round camera capture button and the rounded settings button. */
public final class ButtonShapes {
    public static final Shape round = Corners.circle;
    public static final Shape rounded = Corners.rounded(16.0F);

    private ButtonShapes() {
    }
}
