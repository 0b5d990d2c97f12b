// Stand-in for androidx.compose.animation.TransitionData (fade, slide, size change).
package unnamed;

/**
 * The constructor ignores the defaults mask and keeps each argument as given.
 */
public class TransitionData {
    public final FadeData fade;
    public final SlideSpec slide;
    public final Object changeSize;

    public TransitionData(FadeData fade, SlideSpec slide, Object changeSize, int defaults) {
        this.fade = fade;
        this.slide = slide;
        this.changeSize = changeSize;
    }
}
