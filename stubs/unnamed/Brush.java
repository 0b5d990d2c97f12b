// Stand-in for androidx.compose.ui.graphics.Brush: sets itself on a Paint for a given size and alpha;
// radialGradient is the companion's factory.
package unnamed;

public abstract class Brush {
    /** The size the brush was made for (Size.Unspecified when it fills any size). */
    public long getIntrinsicSize() {
        return 9205357640488583168L;
    }

    public abstract void applyTo(long size, Paint paint, float alpha);

    /** Brush.radialGradient(vararg colorStops, center, radius): stops are (offset, colour) pairs. */
    public static re2 radialGradient(kotlin.Pair[] colorStops, long center, float radius) {
        java.util.List<Object> colors = new java.util.ArrayList<>();
        java.util.List<Object> stops = new java.util.ArrayList<>();
        for (kotlin.Pair stop : colorStops) {
            stops.add(stop.getFirst());
            colors.add(stop.getSecond());
        }
        return new re2(colors, stops, center, radius);
    }
}
