// Stand-in for the lazy adjusted anchor of SelectionAdjustment under an obfuscated name: the stand-in
// lays out no text, so the anchor is the plain offset.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ap2 implements Function0<Object> {
    private final u11 info;
    private final int offset;

    public ap2(u11 info, int offset, int otherOffset, g9 layout, Object currentLine) {
        this.info = info;
        this.offset = offset;
    }

    @Override
    public Object invoke() {
        return info.a(offset);
    }
}
