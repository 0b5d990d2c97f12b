// Stand-in for the node that owns an Animatable<Float> a launched coroutine animates.
package unnamed;

public class AnimationHolder {
    public Object animator;

    public AnimationHolder(Object animator) {
        this.animator = animator;
    }
}
