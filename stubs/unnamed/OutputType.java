// Stand-in for an R8 holder of shared statics: the pointer-input default value and the
// structural-equality mutation policy of provided composition locals.
package unnamed;

public class OutputType {
    public static final Assertions defaultAssertions = new Assertions() {
    };
    public static final Object sharedPolicy = androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy();
}
