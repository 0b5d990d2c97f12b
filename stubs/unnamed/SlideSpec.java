// Stand-in for androidx.compose.animation.Slide (offset function and spec).
package unnamed;

public final class SlideSpec {
    public final Object slideOffset;
    public final AnimationCurve animationSpec;

    public SlideSpec(Object slideOffset, AnimationCurve animationSpec) {
        this.slideOffset = slideOffset;
        this.animationSpec = animationSpec;
    }
}
