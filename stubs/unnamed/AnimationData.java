// Another name of TransitionData.
package unnamed;

public final class AnimationData extends TransitionData {
    public AnimationData(FadeData fade, SlideSpec slide, Object changeSize, int defaults) {
        super(fade, slide, changeSize, defaults);
    }
}
