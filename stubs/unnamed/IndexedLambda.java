// Stand-in for the ComposeUiNode setters (SetMeasurePolicy, SetResolvedCompositionLocals,
// SetCompositeKeyHash, SetModifier): Function2 of (node, value) applied through Updater.set.
// Kind 23: the save half of a saveable state holder's Saver (the holder's registry values).
package unnamed;

public final class IndexedLambda extends ga0 {
    public static final byte MEASURE_POLICY = 0;
    public static final byte LOCAL_MAP = 1;
    public static final byte COMPOSITE_KEY = 2;
    public static final byte MODIFIER = 3;
    public static final byte SAVE_REGISTRY = 23;
    private final byte kind;

    public IndexedLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object target, Object value) {
        if (kind == SAVE_REGISTRY) {
            return ((SaveableRegistry) value).getSavedValues();
        }
        LayoutNode node = (LayoutNode) target;
        switch (kind) {
            case MEASURE_POLICY:
                node.measurePolicy = value;
                break;
            case LOCAL_MAP:
                node.compositionLocalMap = value;
                break;
            case COMPOSITE_KEY:
                node.compositeKeyHash = (Integer) value;
                break;
            default:
                node.setModifier((Modifier) value);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
