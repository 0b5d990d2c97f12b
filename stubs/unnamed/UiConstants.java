// Stand-in for a static holder of compose-ui constants as the settings screens name them:
// Alignment.Start / CenterVertically and the ComposeUiNode setters.
package unnamed;

public abstract class UiConstants {
    public static final HorizontalAlignment horizontalStart = UiDefaults.VERTICAL_BIAS_TOP;
    public static final HorizontalAlignment START = horizontalStart;
    public static final VerticalAlignment CENTER_VERTICALLY = VerticalAlignment.CENTER_VERTICALLY;
    public static final NodeSetter setMeasurePolicy = SharedKeys.setMeasurePolicy;
    public static final NodeSetter SET_MEASURE_POLICY = setMeasurePolicy;
    public static final NodeSetter setLocals = SharedKeys.setCompositionLocalMap;
    public static final NodeSetter SET_LOCALS = setLocals;
    public static final NodeSetter setCompositeKeyHash = SharedKeys.setCompositeKeyHash;
    public static final NodeSetter SET_KEY_HASH = setCompositeKeyHash;
    public static final NodeSetter setModifier = SharedKeys.setModifier;
    public static final NodeSetter SET_MODIFIER = setModifier;
}
