// Another name of FadeData (Fade).
package unnamed;

public final class it0 extends FadeData {
    public it0(float alpha, lu0 animationSpec) {
        super(alpha, animationSpec);
    }
}
