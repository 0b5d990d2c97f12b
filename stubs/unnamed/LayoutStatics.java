// Stand-in for a merged static holder as SwitchComponents names it: the ComposeUiNode setters.
package unnamed;

public abstract class LayoutStatics {
    public static final NodeSetter setMeasurePolicy = SharedKeys.setMeasurePolicy;
    public static final NodeSetter setLocals = SharedKeys.setCompositionLocalMap;
    public static final NodeSetter setKeyHash = SharedKeys.setCompositeKeyHash;
    public static final NodeSetter setModifier = SharedKeys.setModifier;
}
