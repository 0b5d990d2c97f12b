// Stand-in for an R8 holder of library statics: compose-runtime currentCompositeKeyHash and
// Play services Preconditions.checkNotNull.
package unnamed;

public abstract class SharedHelpers {
    public static int compositeKeyHash(Composer composer) {
        return (int) composer.compoundKeyHash;
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }
}
