/*
 * Static helpers that each either throw at once or throw after one check. Most take a message and
 * raise IllegalStateException or IllegalArgumentException; others raise Kotlin's
 * NoWhenBranchMatched or Nothing-value exceptions, NullPointerException,
 * UnsupportedOperationException, or an IOException thrown without being declared. The instance
 * side has nothing to do with the throws: an object only carries a kind byte, and two instances
 * are equal exactly when their kinds match.
 */
package unnamed;

import java.io.IOException;
import kotlin.KotlinNothingValueException;
import kotlin.NoWhenBranchMatchedException;

/**
 * Shared error helpers: error() and require() failures. An instance is one of the R8-merged
 * lambdas the callers construct with a kind: kind 0 is the alignment a spacedBy arrangement keeps, 22 the linear easing curve.
 */
public class Preconditions {
    /**
     * Compared alone by equals and returned as the hash, so two instances of the same kind act as
     * the same key.
     */
    public final byte kind;

    public Preconditions(byte kind) {
        this.kind = kind;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Preconditions && ((Preconditions) other).kind == kind;
    }

    @Override
    public int hashCode() {
        return kind;
    }

    /**
     * Despite the void return, every helper from here through noSuchElement throws and never
     * returns, so code after a call to one of them is never reached.
     */
    public static void warn(String message) {
        throw new IllegalStateException(message);
    }

    public static void s(String message) {
        throw new IllegalStateException(message);
    }

    public static void failIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwIllegalStateException(String message) {
        throw new IllegalStateException(message);
    }

    public static void failArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void m(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalArgumentException(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwInvalid(String message) {
        throw new IllegalStateException(message);
    }

    /** Lifecycling's ON_ANY check: a require() failure. */
    public static void log(String message) {
        throw new IllegalArgumentException(message);
    }

    /**
     * The value is appended to the prefix by string concatenation, so a null value shows as the
     * text null.
     */
    public static void failWithValue(Object value, String prefix) {
        throw new IllegalArgumentException(prefix + value);
    }

    /** A path the compiler marks as never returning (a Nothing value). */
    public static void unreachable() {
        throw new KotlinNothingValueException();
    }

    public static void throwKotlinNothingValue() {
        throw new KotlinNothingValueException();
    }

    public static void failUnexpected() {
        throw new IllegalStateException();
    }

    public static void throwUnsupported() {
        throw new UnsupportedOperationException();
    }

    public static void throwNoWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static void noSuchElement(String message) {
        throw new java.util.NoSuchElementException(message);
    }

    /** The graphics helpers' throwIllegalArgumentException. */
    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwNullPointer(String message) {
        throw new NullPointerException(message);
    }

    public static void instantiationFailed(Class type, Exception cause) {
        throw new RuntimeException("Cannot create an instance of " + type, cause);
    }

    /** OkHttp's protocol errors are IOExceptions, thrown here without a throws clause. */
    public static void ioFailure(String message) {
        // Fixing T to RuntimeException lets the checked IOException leave this method without a
        // throws clause, so it reaches callers that do not declare it.
        Preconditions.<RuntimeException>sneakyThrow(new IOException(message));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneakyThrow(Throwable error) throws T {
        // The cast is unchecked and erased, so it never fails; the Throwable it is given is thrown
        // unchanged.
        throw (T) error;
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    public static void notEmpty(String value) {
        // Null and the empty string fail alike; a string of spaces passes.
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
    }

    /** Okio's bounds check (Java cannot name okio's own -SegmentedByteString). */
    public static void checkOffsetAndCount(long size, long offset, long byteCount) {
        // offset | byteCount is negative exactly when either one is negative. Comparing size -
        // offset with byteCount, rather than adding offset and byteCount, avoids long overflow.
        // Example: size 10, offset 8, byteCount 3 fails, since 2 < 3; offset 10 with byteCount 0
        // passes.
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }

    /** The outlined throw of the camera options unpacker: an IllegalStateException naming the value. */
    public static void checkArgument(String value, String messagePrefix) {
        throw new IllegalStateException(messagePrefix + value);
    }
}
