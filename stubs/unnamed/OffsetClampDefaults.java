// Stand-in for androidx.compose.foundation.gestures.BringIntoViewSpec.Companion (the default spec).
package unnamed;

public final class OffsetClampDefaults {
    public static final OffsetClampDefaults INSTANCE = new OffsetClampDefaults();

    private OffsetClampDefaults() {
    }
}
