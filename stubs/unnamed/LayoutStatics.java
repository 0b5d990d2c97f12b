// Stand-in for a merged static holder as SwitchComponents names it: the ComposeUiNode setters and the
// switch's alignments (track and thumb at CenterStart, the thumb's content at Center).
package unnamed;

public abstract class LayoutStatics {
    public static final NodeSetter setMeasurePolicy = SharedKeys.setMeasurePolicy;
    public static final NodeSetter setLocals = SharedKeys.setCompositionLocalMap;
    public static final NodeSetter setKeyHash = SharedKeys.setCompositeKeyHash;
    public static final NodeSetter setModifier = SharedKeys.setModifier;
    public static final xq outerAlignment = new xq(-1.0F, 0.0F);
    public static final xq thumbAlignment = new xq(-1.0F, 0.0F);
    public static final xq thumbContentAlignment = new xq(0.0F, 0.0F);
}
