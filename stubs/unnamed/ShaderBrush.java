// Stand-in for androidx.compose.ui.graphics.ShaderBrush: a brush drawn with the shader it makes for
// the size drawn.
package unnamed;

import android.graphics.Shader;

public abstract class ShaderBrush extends Brush {
    public abstract Shader createShader(long size);

    @Override
    public void applyTo(long size, Paint paint, float alpha) {
        paint.setColor(ColorValue.DEFAULT_COLOR);
        paint.setShader(createShader(size));
        paint.setAlpha(alpha);
    }
}
