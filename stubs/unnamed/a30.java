// Stand-in for androidx.compose.ui.graphics.drawscope.CanvasDrawScope under its obfuscated name:
// the CanvasScope, whose members (U, c) it serves, as the DrawScope (oo0) the app draws on.
package unnamed;

public class a30 extends CanvasScope implements oo0 {
    public a30(android.graphics.Canvas canvas, long size) {
        super(canvas, size);
    }
}
