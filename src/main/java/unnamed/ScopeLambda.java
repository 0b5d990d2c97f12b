/*
 * Serves two unrelated Compose callbacks, and the runtime picks one by the overload it calls. The
 * two-argument invoke is a restart block that re-enters drawItemList or drawSectionList with its
 * saved arguments. The three-argument invoke is a content block that lays out a titled card body.
 * The six-argument constructor fills the restart form, while the four-argument one fills the card
 * form and sets changed and kind to 0.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * UiUtils' merged lambda: kind 6 restarts drawItemList (items, selectedItem, itemLabel,
 * onItemSelected), kind 5 restarts drawSectionList (sectionKind, list, itemLabel, onItemClick); the
 * four-argument form is drawTitledButton's card content: the icon and title in a row, the subtitle
 * under them, then the caller's content, in the card's column.
 */
public final class ScopeLambda implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object> {
    /**
     * Holds items or sectionKind in the restart form, and the caller's content block in the card
     * form.
     */
    private final Object first;
    private final Object second;
    /**
     * Holds the itemLabel function in the restart form but the title String in the card form; the
     * fields are Object so one shape fits both.
     */
    private final Object third;
    private final Object fourth;
    private final int changed;
    private final byte kind;

    public ScopeLambda(Object first, Object second, Function1 third, Function1 fourth, int changed, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
        this.kind = kind;
    }

    public ScopeLambda(ea0 content, Side icon, String title, String subtitle) {
        this.first = content;
        this.second = icon;
        this.third = title;
        this.fourth = subtitle;
        this.changed = 0;
        this.kind = 0;
    }

    /** The restart blocks (kinds 5 and 6). */
    @Override
    public Object invoke(Object composer, Object flags) {
        // Kind 6 goes to drawItemList; every other kind goes to drawSectionList.
        if (kind == 6) {
            // changed | 1 passes the saved flags with the low bit set, which is the bit the
            // content blocks here test as dirty & 1.
            UiUtils.drawItemList((List) first, second, (Function1) third, (Function1) fourth, (z11) composer, changed | 1);
        } else {
            UiUtils.drawSectionList((SectionKind) first, (List) second, (Function1) third, (Function1) fourth, (z11) composer, changed | 1);
        }
        return Unit.INSTANCE;
    }

    /** drawTitledButton's card content. */
    @Override
    public Object invoke(Object scope, Object composerArg, Object flags) {
        Composer composer = (Composer) composerArg;
        int dirty = (Integer) flags;
        // Content is emitted only when N returns true; otherwise Q is called on the composer. For
        // example, dirty 16 gives (16 & 17) == 16, so the second argument is false.
        if (composer.N(dirty & 1, (dirty & 17) != 16)) {
            Side icon = (Side) second;
            String subtitle = (String) fourth;
            Modifier padded = gh0.D(jt2.b(vu1.a, 1.0f), 16.0f, 12.0f, 0);
            Containers.node(composer, padded, m80.a(new vg(8.0f, new rg((byte) 0)), s4.h0, composer, 6), null, (Function2) (c, f) -> {
                Composer inner = (Composer) c;
                Containers.node(inner, jt2.b(vu1.a, 1.0f), pk2.a(new vg(12.0f, new rg((byte) 0)), s4.f0, inner, 54), null, (Function2) (rc, rf) -> {
                    // A null icon leaves the title alone in the row.
                    if (icon != null) {
                        b40.b(icon, jt2.g(vu1.a, 24.0f), 0L, (z11) rc, 0, 4);
                    }
                    b63.b((String) third, null, t50.l, 0L, 0L, null, 0L, 0, false, 0, 0, e60.g, (z11) rc, 0, 0, 131064);
                    return Unit.INSTANCE;
                });
                // Without a subtitle, the caller's content sits directly under the row; that
                // content is called last, with the same scope and flags 0.
                if (subtitle != null) {
                    b63.b(subtitle, null, t50.m, 0L, 0L, null, 0L, 0, false, 0, 0, e60.d, inner, 0, 0, 131064);
                }
                ((Function3) first).invoke(scope, inner, 0);
                return Unit.INSTANCE;
            });
        } else {
            composer.Q();
        }
        return Unit.INSTANCE;
    }
}
