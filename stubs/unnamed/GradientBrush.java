// Stand-in for androidx.compose.ui.graphics.LinearGradient.
package unnamed;

import android.graphics.LinearGradient;
import android.graphics.Shader;

import java.util.List;

/**
 * The tile mode is always CLAMP; Compose's LinearGradient takes it as a parameter.
 */
public final class GradientBrush extends ShaderBrush {
    public final List colors;
    public final List stops;
    public final long start;
    public final long end;

    public GradientBrush(List colors, List stops, long start, long end) {
        this.colors = colors;
        this.stops = stops;
        this.start = start;
        this.end = end;
    }

    @Override
    public Shader createShader(long size) {
        float w = GradientStops.x(size);
        float h = GradientStops.y(size);
        return new LinearGradient(GradientStops.resolve(GradientStops.x(start), w), GradientStops.resolve(GradientStops.y(start), h),
                GradientStops.resolve(GradientStops.x(end), w), GradientStops.resolve(GradientStops.y(end), h),
                GradientStops.colors(colors), GradientStops.stops(stops), Shader.TileMode.CLAMP);
    }
}
