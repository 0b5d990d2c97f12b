// Stand-in for androidx.compose.ui.graphics.drawscope.CanvasDrawScope under its obfuscated name:
// the CanvasScope, whose members (U, c) it serves.
package unnamed;

public class a30 extends CanvasScope {
    public a30(android.graphics.Canvas canvas, long size) {
        super(canvas, size);
    }
}
