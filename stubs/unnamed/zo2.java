// Stand-in for the lazy "current line" of SelectionAdjustment under an obfuscated name.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class zo2 implements Function0<Object> {
    private final u11 info;
    private final int offset;

    public zo2(u11 info, int offset) {
        this.info = info;
        this.offset = offset;
    }

    @Override
    public Object invoke() {
        return 0;
    }
}
