package unnamed;

public final class SuccessResult extends ReplyResult {
    public final String message;

    public SuccessResult(String message) {
        this.message = message;
    }
}
