// Stand-in for the end of DrawScope.withTransform: restores the canvas and the size saved before.
package unnamed;

public final class DrawStateUtils {
    private DrawStateUtils() {
    }

    public static void restore(lg drawContext, long savedSize) {
        drawContext.n().restore();
        drawContext.size = savedSize;
    }
}
