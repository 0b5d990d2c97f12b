// Stand-in for a static holder of compose-ui constants as CameraSettingsContent names them: the
// ComposeUiNode setters (KIND_12 SetModifier, KIND_13 SetResolvedCompositionLocals, KIND_14
// SetMeasurePolicy, KIND_15 SetCompositeKeyHash) and Alignment.Companion values.
package unnamed;

public abstract class UiDefaults {
    public static final ComposerSlot KIND_12 = SharedKeys.setModifier;
    public static final ComposerSlot KIND_13 = SharedKeys.setCompositionLocalMap;
    public static final ComposerSlot KIND_14 = SharedKeys.setMeasurePolicy;
    public static final ComposerSlot KIND_15 = SharedKeys.setCompositeKeyHash;
    /** Alignment.CenterVertically. */
    public static final VerticalAlignment BIAS_CENTER = VerticalAlignment.CENTER_VERTICALLY;
    /** Alignment.Top. */
    public static final VerticalAlignment BIAS_START = new VerticalAlignment(-1.0F);
    /** Alignment.Start. */
    public static final HorizontalAlignment VERTICAL_BIAS_TOP = new HorizontalAlignment(-1.0F);

    /** Alignment.Center. */
    public static final xq ALIGN_CENTER = new xq(0.0F, 0.0F);
}
