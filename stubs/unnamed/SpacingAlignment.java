// Stand-in for the alignment lambda of Arrangement.spacedBy(space) ((size, layoutDirection) -> offset, start
// aligned); kind 0 is the only one used.
package unnamed;

import kotlin.jvm.functions.Function2;

public class SpacingAlignment implements Function2<Object, Object, Object> {
    public final byte kind;

    public SpacingAlignment(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object size, Object layoutDirection) {
        return 0;
    }
}
