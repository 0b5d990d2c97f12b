/*
 * Wraps an int as a byte-sized value with value-based equality, hashing and a readable string
 * form.
 */
package unnamed;

public final class AudioRestrictionMode {
    public final byte value;

    public AudioRestrictionMode(int value) {
        // The cast keeps only the low 8 bits, so 300 becomes 44 and 200 becomes -56.
        this.value = (byte)value;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof AudioRestrictionMode) {
            byte otherValue = ((AudioRestrictionMode)other).value;
            if (this.value == otherValue) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "AudioRestrictionMode(value=" + (int)this.value + ")";
    }
}
