package unnamed;

import java.util.List;

/**
 * Holds every argument so that g can forward them, in order, to ChatPanel.
 */
public final class RenderAction implements y01 {
    public final String tag;
    public final k01 transform;
    public final List items;
    public final i01 start;
    public final i01 end;
    public final i01 control;
    public final i01 pivot;
    public final yu1 interpolator;
    public final boolean enabled;
    public final String label;
    public final i01 onClick;
    public final i01 onLongClick;
    public final k01 mapper;
    public final String description;

    /**
     * Arguments are stored by position, and parameter names don't match the fields they fill; for
     * example, tag goes into label. The final int is not stored.
     */
    public RenderAction(String str, k01 colorArgs, List symbols, i01 start, i01 end, i01 control, i01 pivot, yu1 modifier, boolean z, String tag,
                        i01 inactiveColor, i01 activeColor, k01 list, String iconPath, int i) {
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
    public final Object g(Object obj, Object obj2) {
        z11 composer = (z11) obj;
        ((Integer) obj2).getClass();

        int changed = yv1.w(1);
        ComposeUtils.ChatPanel(this.tag, this.transform, this.items, this.start, this.end, this.control, this.pivot, this.interpolator, this.enabled, this.label, this.onClick, this.onLongClick, this.mapper, this.description, composer,
                changed);

        return xa3.a;
    }
}
