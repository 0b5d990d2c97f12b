// Stand-in for androidx.compose.animation.core.TwoWayConverter (value to AnimationVector and back).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class t93 {
    public final Function1 convertToVector;
    public final Function1 convertFromVector;

    public t93(Function1 convertToVector, Function1 convertFromVector) {
        this.convertToVector = convertToVector;
        this.convertFromVector = convertFromVector;
    }

    public Function1 getConvertToVector() {
        return convertToVector;
    }

    public Function1 getConvertFromVector() {
        return convertFromVector;
    }
}
