/*
 * Two-argument callback that hands its fourteen stored values, the z11 composer and yv1.w(1) to
 * ComposeUtils.ChatPanel and returns Unit. The second argument is only unboxed, so it must be a
 * non-null Integer.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class RenderAction implements Function2 {
    public final String tag;
    public final Function1 transform;
    public final List items;
    public final Function0 start;
    public final Function0 end;
    public final Function0 control;
    public final Function0 pivot;
    public final yu1 interpolator;
    public final boolean enabled;
    public final String label;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final Function1 mapper;
    public final String description;

    /**
     * Parameters map to fields by position, not by name: colorArgs becomes transform, tag becomes
     * label, and inactiveColor and activeColor become onClick and onLongClick.
     */
    public RenderAction(String str, Function1 colorArgs, List symbols, Function0 start, Function0 end, Function0 control, Function0 pivot, yu1 modifier, boolean z, String tag,
                        Function0 inactiveColor, Function0 activeColor, Function1 list, String iconPath, int i) {
        this.tag = str;
        this.transform = colorArgs;
        this.items = symbols;
        this.start = start;
        this.end = end;
        this.control = control;
        this.pivot = pivot;
        this.interpolator = modifier;
        this.enabled = z;
        this.label = tag;
        this.onClick = inactiveColor;
        this.onLongClick = activeColor;
        this.mapper = list;
        this.description = iconPath;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        z11 composer = (z11) obj;
        ((Integer) obj2).getClass();

        // The changed value is always yv1.w(1), whatever integer was passed in.
        int changed = yv1.w(1);
        // Seven Function0 fields share one type, so this argument order must follow ChatPanel's
        // parameters exactly; swapping two of them still compiles.
        ComposeUtils.ChatPanel(this.tag, this.transform, this.items, this.start, this.end, this.control, this.pivot, this.interpolator, this.enabled, this.label, this.onClick, this.onLongClick, this.mapper, this.description, composer,
                changed);

        return Unit.INSTANCE;
    }
}
