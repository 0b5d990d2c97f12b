package unnamed;

/**
 * Geometry of the orb's shell and ribbons. Points are packed offsets (x in the high 32 bits, y in the
 * low 32 bits); a ribbon is a band across the orb, waved by time and phase and kept inside the circle.
 */
public abstract class OrbPaths {
    /** The point at (x, y) in units of the radius from center. */
    public static long point(long center, float radius, float x, float y) {
        float cx = Float.intBitsToFloat((int) (center >> 32));
        float cy = Float.intBitsToFloat((int) (center & 0xffffffffL));
        return pack(cx + x * radius, cy + y * radius);
    }

    /**
     * Adds point i (of 0..128, left to right) of a ribbon edge to the path: the edge lies offset (in
     * units of the radius) below the ribbon's centre line; the first point starts the path.
     */
    public static void addRibbonPoint(float radius, float time, float phase, long center, float tilt, la ribbon, int i,
            float offset, boolean first) {
        float u = i / 64.0F - 1.0F;
        long p = point(center, radius, u * 0.98F, ribbonY(u, time, phase, tilt, 0.22F) + offset * envelope(u));
        float x = Float.intBitsToFloat((int) (p >> 32));
        float y = Float.intBitsToFloat((int) (p & 0xffffffffL));
        if (first) {
            ribbon.f(x, y);
        } else {
            ribbon.a.lineTo(x, y);
        }
    }

    /** One strand of a ribbon: its centre line across the orb, waved with the given amplitude. */
    public static la ribbonPath(float radius, float time, float phase, float amplitude, long center) {
        float tilt = (float) Math.sin(time * 0.3F + phase) * 0.55F;
        la path = na.a();
        for (int i = 0; i <= 128; i++) {
            float u = i / 64.0F - 1.0F;
            long p = point(center, radius, u * 0.98F, ribbonY(u, time, phase, tilt, amplitude));
            float x = Float.intBitsToFloat((int) (p >> 32));
            float y = Float.intBitsToFloat((int) (p & 0xffffffffL));
            if (i == 0) {
                path.f(x, y);
            } else {
                path.a.lineTo(x, y);
            }
        }
        return path;
    }

    // The wave and tilt shrink towards the edges, where the circle narrows.
    private static float ribbonY(float u, float time, float phase, float tilt, float amplitude) {
        double wave = Math.sin(u * Math.PI * 1.5 + time + phase) * amplitude;
        return (float) ((tilt * u + wave) * envelope(u));
    }

    private static float envelope(float u) {
        return (float) Math.sqrt(Math.max(0.0, 1.0 - u * u));
    }

    private static long pack(float x, float y) {
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }
}
