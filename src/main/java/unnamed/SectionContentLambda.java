/*
 * Emits the rows of drawSectionList's column: one drawLabeledBlock per list entry, in list order,
 * each inside its own replace group. The label from itemLabel is computed once per entry and used
 * both as the block's label and as its text content. The tap lambda captures that entry for
 * onItemClick. An empty list emits nothing.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The column of UiUtils.drawSectionList: one full-width labeled block per entry of list, labeled by
 * itemLabel; a tap hands the entry to onItemClick. sectionKind keys the section only.
 */
public final class SectionContentLambda implements Function3<Object, Object, Object, Object> {
    private final List list;
    private final Function1 itemLabel;
    private final Function1 onItemClick;

    public SectionContentLambda(List list, Function1 itemLabel, SectionKind sectionKind, Function1 onItemClick, byte kind) {
        this.list = list;
        this.itemLabel = itemLabel;
        this.onItemClick = onItemClick;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object flags) {
        Composer composer = (Composer) composerArg;
        int dirty = (Integer) flags;
        if (composer.N(dirty & 1, (dirty & 17) != 16)) {
            for (Object item : list) {
                String label = (String) itemLabel.invoke(item);
                // Every entry's group uses the same key, so entries are told apart only by their
                // position in the list.
                composer.startReplaceGroup(-1142850330);
                UiUtils.drawLabeledBlock(label, false, () -> onItemClick.invoke(item), jt2.b(vu1.a, 1.0f), false,
                        nr.G(-1690690855, (Function2) (c, f) -> {
                            b63.b(label, null, t50.l, 0L, 0L, null, 0L, 0, false, 0, 0, e60.d, (z11) c, 0, 0, 131064);
                            return Unit.INSTANCE;
                        }, composer), composer, 0, 16);
                composer.endGroup(false);
            }
        } else {
            composer.Q();
        }
        return Unit.INSTANCE;
    }
}
