// Another name of TransitionData.
package unnamed;

public final class z83 extends TransitionData {
    public z83(FadeData fade, SlideSpec slide, Object changeSize, int defaults) {
        super(fade, slide, changeSize, defaults);
    }
}
