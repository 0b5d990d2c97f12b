// Stand-in for androidx.compose.animation.core.Animatable (FloatAnimator, FloatState and gd are its other
// names): a value that animateTo moves to its target at once.
package unnamed;

import kotlin.coroutines.Continuation;

public class Animatable extends FloatAnimator {
    public final t93 typeConverter;
    public final Object visibilityThreshold;

    public Animatable(Object initialValue, t93 typeConverter, Object visibilityThreshold, int defaults) {
        super(initialValue);
        this.typeConverter = typeConverter;
        this.visibilityThreshold = visibilityThreshold;
    }

    public Object snapTo(Object targetValue, Continuation continuation) {
        return jumpTo(targetValue);
    }

    public Object animateTo(Object targetValue, Object animationSpec, Continuation continuation) {
        return jumpTo(targetValue);
    }
}
