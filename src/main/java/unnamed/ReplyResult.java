package unnamed;

/**
 * Outcome of opening or replying to a notification conversation: a SuccessResult or a
 * FailureResult, each with a message for the user.
 */
public abstract class ReplyResult {
}
