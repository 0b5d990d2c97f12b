// Stand-in for the material3 switch ThumbElement (interaction source, checked, animation spec): kept,
// the thumb is not drawn.
package unnamed;

public final class SwitchThumbElement implements Modifier {
    public final Object interactionSource;
    public final boolean checked;
    public final AnimationCurve animationSpec;

    public SwitchThumbElement(Object interactionSource, boolean checked, AnimationCurve animationSpec) {
        this.interactionSource = interactionSource;
        this.checked = checked;
        this.animationSpec = animationSpec;
    }
}
