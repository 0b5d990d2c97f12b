// Stand-in for androidx.compose.ui.graphics.GraphicsLayerScope under its obfuscated name (i = scaleX, j = scaleY,
// c = alpha, o = transformOrigin).
package unnamed;

public interface gj2 {
    void i(float scaleX);

    void j(float scaleY);

    void c(float alpha);

    void o(long transformOrigin);
}
