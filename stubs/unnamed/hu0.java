// Stand-in for androidx.compose.ui.graphics.drawscope.Fill.
package unnamed;

public final class hu0 extends po0 {
    public static final hu0 a = new hu0();

    private hu0() {
    }

    @Override
    public void applyTo(Paint paint) {
        paint.setStyle(0);
    }
}
