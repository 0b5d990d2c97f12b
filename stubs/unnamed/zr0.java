// Stand-in for androidx.compose.animation.EnterTransitionImpl.
package unnamed;

public final class zr0 extends EnterAnimation {
    public zr0(TransitionData data) {
        super(data);
    }
}
