// Stand-in for androidx.compose.foundation.layout.BoxScopeInstance (also the BoxWithConstraints scope: its
// maximum size is Robolectric's default screen in dp).
package unnamed;

public class BoxScopes implements ConstraintsScope, OrientationState, aj1 {
    public static final BoxScopes DEFAULT = new BoxScopes();

    /** Modifier.align(alignment) inside a Box. */
    public Modifier align(Object alignment) {
        return new Aligned(alignment);
    }

    public Modifier align(Modifier modifier, Object alignment) {
        return modifier.then(align(alignment));
    }

    @Override
    public float maxWidth() {
        return 320.0F;
    }

    @Override
    public float maxHeight() {
        return 470.0F;
    }

    /** The BoxChildDataElement of align. */
    public static final class Aligned implements Modifier {
        public final Object alignment;

        Aligned(Object alignment) {
            this.alignment = alignment;
        }
    }
}
