package unnamed;

/** A request that could not be resolved, with the message to speak. */
public final class ErrorResult implements ResolveResult {
    public final String message;

    public ErrorResult(String message) {
        this.message = message;
    }
}
