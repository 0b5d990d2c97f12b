package unnamed;

import java.io.Serializable;

/**
 * The failed outcome of a Result-returning call (kotlin.Result.Failure), holding its exception;
 * also the failed ReplyResult of a notification action, holding the message for the user.
 */
public final class FailureResult extends ReplyResult implements Serializable {
    public final Throwable exception;
    public final String message;

    public FailureResult(Throwable exception) {
        this.exception = exception;
        this.message = exception.getMessage();
    }

    public FailureResult(String message) {
        this.exception = null;
        this.message = message;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FailureResult && Objects2.areEqual(exception, ((FailureResult) other).exception)
                && Objects2.areEqual(message, ((FailureResult) other).message);
    }

    @Override
    public int hashCode() {
        return exception != null ? exception.hashCode() : message.hashCode();
    }

    @Override
    public String toString() {
        return "Failure(" + (exception != null ? exception : message) + ")";
    }
}
