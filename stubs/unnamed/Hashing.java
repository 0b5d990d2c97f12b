// Stand-in for R8-outlined hashCode steps of compose-ui classes: (hash of the value + h) * m.
package unnamed;

public abstract class Hashing {
    public static int mixFloat(float value, int hash, int multiplier) {
        return (Float.hashCode(value) + hash) * multiplier;
    }

    public static int mixInt(int hash, int multiplier, boolean value) {
        return (Boolean.hashCode(value) + hash) * multiplier;
    }

    public static int combine(float value, int hash, int multiplier) {
        return mixFloat(value, hash, multiplier);
    }

    public static int combine(int value, int hash, int multiplier) {
        return (Integer.hashCode(value) + hash) * multiplier;
    }
}
