// Stand-in for androidx.compose.animation.core.AnimationVector1D.
package unnamed;

/**
 * Compares by identity here; Compose's vector classes compare by component values.
 */
public final class AnimationVector1D extends fe {
    public final float value;

    public AnimationVector1D(float value) {
        this.value = value;
    }

    public float getValue() {
        return value;
    }
}
