// Stand-in for androidx.compose.ui.unit.Dp: a boxed dp value and the statics of the unboxed one
// (equals-impl0, compareTo, toString-impl) under the names callers use.
package unnamed;

public class Dp implements Comparable<Dp> {
    public final float value;

    public Dp(float value) {
        this.value = value;
    }

    public static boolean equalTo(float a, float b) {
        return Float.compare(a, b) == 0;
    }

    public static boolean isEqual(float a, float b) {
        return equalTo(a, b);
    }

    public static int compare(float a, float b) {
        return Float.compare(a, b);
    }

    public static String format(float value) {
        return Float.isNaN(value) ? "Dp.Unspecified" : value + ".dp";
    }

    @Override
    public int compareTo(Dp other) {
        return Float.compare(value, other.value);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Dp && equalTo(((Dp) other).value, value);
    }

    @Override
    public int hashCode() {
        return Float.hashCode(value);
    }

    @Override
    public String toString() {
        return format(value);
    }
}
