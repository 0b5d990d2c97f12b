// Stand-in for androidx.compose.ui.graphics.Path (the interface AndroidPath, la, implements).
package unnamed;

public interface Path2 {
    void moveTo(float x, float y);

    void relativeMoveTo(float dx, float dy);

    void lineTo(float x, float y);

    void relativeLineTo(float dx, float dy);

    void quadraticTo(float x1, float y1, float x2, float y2);

    void relativeQuadraticTo(float dx1, float dy1, float dx2, float dy2);

    void cubicTo(float x1, float y1, float x2, float y2, float x3, float y3);

    void relativeCubicTo(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3);

    void close();

    void reset();
}
