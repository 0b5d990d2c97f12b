/*
 * Two shared orderings over Comparable values, chosen by the kind byte. Kind 0 compares in natural
 * order and any other kind compares in reverse. reverse() switches between the two singletons, and
 * toString names each one.
 */
package unnamed;

import java.io.Serializable;

public final class ComparableOrdering extends BaseOrdering implements Serializable {
    public static final ComparableOrdering NATURAL = new ComparableOrdering((byte) 0);
    public static final ComparableOrdering REVERSE = new ComparableOrdering((byte) 1);
    public final byte kind;

    public ComparableOrdering(byte b) {
        super(0);
        this.kind = b;
    }

    @Override
    public final BaseOrdering reverse() {
        switch (this.kind) {
            case 0:
                return REVERSE;
            default:
                return NATURAL;
        }
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Comparable comparable = (Comparable) obj;
                Comparable comparable2 = (Comparable) obj2;
                // Both arguments are null-checked through getClass, so a null argument throws
                // NullPointerException.
                comparable.getClass();
                comparable2.getClass();
                return comparable.compareTo(comparable2);
            default:
                Comparable comparable3 = (Comparable) obj;
                Comparable comparable4 = (Comparable) obj2;
                comparable3.getClass();
                // The same reference returns 0 early. Otherwise the arguments are swapped, so
                // compare(1, 2) evaluates 2.compareTo(1) and gives a positive result.
                if (comparable3 == comparable4) {
                    return 0;
                }
                return comparable4.compareTo(comparable3);
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                return "Ordering.natural()";
            default:
                return "Ordering.natural().reverse()";
        }
    }
}
