package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Draws the switch of UiUtils.drawDialogContent's row: a rounded track (accent colour while checked)
 * and a round thumb at the end the state puts it (the right end while checked).
 */
public final class ClickToggleLambda implements Function1<Object, Object> {
    private final boolean checked;

    public ClickToggleLambda(byte kind, boolean checked) {
        this.checked = checked;
    }

    @Override
    public Object invoke(Object scope) {
        oo0 drawScope = (oo0) scope;
        long size = drawScope.d();
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) (size & 4294967295L));
        float radius = height / 2.0f;
        long corner = pack(radius, radius);
        drawScope.y(checked ? t50.a() : t50.e, 0L, size, corner, hu0.a);
        float thumbX = checked ? width - radius : radius;
        drawScope.q0(t50.l, radius * 0.75f, pack(thumbX, radius), hu0.a);
        return Unit.INSTANCE;
    }

    /** Two floats packed as an Offset/Size/CornerRadius: x in the high 32 bits. */
    private static long pack(float x, float y) {
        return (((long) Float.floatToRawIntBits(x)) << 32) | (Float.floatToRawIntBits(y) & 4294967295L);
    }
}
