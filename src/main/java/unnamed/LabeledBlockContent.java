package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The inside of UiUtils.drawLabeledBlock's surface: the caller's content in a padded row, followed
 * by a small accent mark while the block is highlighted. (Selection shows in the surface's colour
 * and border, which drawLabeledBlock picks.)
 */
public final class LabeledBlockContent implements Function2<Object, Object, Object> {
    private final boolean highlighted;
    private final ea0 content;

    public LabeledBlockContent(boolean selected, boolean highlighted, ea0 content) {
        this.highlighted = highlighted;
        this.content = content;
    }

    @Override
    public Object invoke(Object composerArg, Object flags) {
        Composer composer = (Composer) composerArg;
        int dirty = (Integer) flags;
        if (composer.N(dirty & 1, (dirty & 3) != 2)) {
            Modifier row = gh0.D(jt2.b(vu1.a, 1.0f), 16.0f, 12.0f, 0);
            Containers.node(composer, row, pk2.a(new vg(12.0f, new rg((byte) 0)), s4.f0, composer, 54), null, (Function2) (c, f) -> {
                ((Function2) content).invoke(c, 0);
                if (highlighted) {
                    Containers.node((Composer) c, b40.q(jt2.g(vu1.a, 8.0f), t50.a(), a60.f), BoxLayout.boxPolicy(null, false), null, null);
                }
                return Unit.INSTANCE;
            });
        } else {
            composer.Q();
        }
        return Unit.INSTANCE;
    }
}
