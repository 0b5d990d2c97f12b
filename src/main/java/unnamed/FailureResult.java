/*
 * Wraps the exception of a failed call, with value equality and a readable text form.
 */
package unnamed;

import java.io.Serializable;

/**
 * The failed outcome of a Result-returning call (kotlin.Result.Failure), holding its exception.
 */
public final class FailureResult implements Serializable {
    public final Throwable exception;

    public FailureResult(Throwable exception) {
        this.exception = exception;
    }

    @Override
    public boolean equals(Object other) {
        // Failures are equal when Objects2.areEqual finds their exceptions equal, and hashCode
        // uses the same exception.
        return other instanceof FailureResult && Objects2.areEqual(exception, ((FailureResult) other).exception);
    }

    @Override
    public int hashCode() {
        return exception.hashCode();
    }

    @Override
    public String toString() {
        return "Failure(" + exception + ")";
    }
}
