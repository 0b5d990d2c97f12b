// Stand-in for androidx.compose.ui.graphics.RadialGradient (obfuscated name the callers use).
package unnamed;

import android.graphics.RadialGradient;
import android.graphics.Shader;

import java.util.List;

public final class re2 extends ShaderBrush {
    public final List colors;
    public final List stops;
    public final long center;
    public final float radius;

    public re2(List colors, List stops, long center, float radius) {
        this.colors = colors;
        this.stops = stops;
        this.center = center;
        this.radius = radius;
    }

    @Override
    public Shader createShader(long size) {
        float w = GradientStops.x(size);
        float h = GradientStops.y(size);
        // An unspecified centre is the middle of the size; an infinite radius reaches the shorter side.
        boolean unspecified = (center & 0x7fffffff7fffffffL) == 9205357640488583168L;
        float cx = unspecified ? w / 2 : GradientStops.resolve(GradientStops.x(center), w);
        float cy = unspecified ? h / 2 : GradientStops.resolve(GradientStops.y(center), h);
        float r = radius == Float.POSITIVE_INFINITY ? Math.min(w, h) / 2 : radius;
        return new RadialGradient(cx, cy, r, GradientStops.colors(colors), GradientStops.stops(stops), Shader.TileMode.CLAMP);
    }
}
