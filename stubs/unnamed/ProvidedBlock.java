// Stand-in for the restart lambda of material3's ProvideContentColorTextStyle: recomposes it with the same arguments.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ProvidedBlock implements Function2<Composer, Integer, Object> {
    private final long color;
    private final LocalProvider textStyle;
    private final Content content;
    private final int changed;

    public ProvidedBlock(long color, LocalProvider textStyle, Content content, int changed, byte kind) {
        this.color = color;
        this.textStyle = textStyle;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Composer composer, Integer ignored) {
        ResultChecks.provideCompositionLocals(color, textStyle, content, composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
