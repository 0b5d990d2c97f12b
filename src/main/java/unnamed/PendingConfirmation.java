package unnamed;

/** An action waiting for a spoken yes or no, with the question that was asked. */
public final class PendingConfirmation implements ResolveResult {
    public final PhoneAction action;
    public final String prompt;

    public PendingConfirmation(PhoneAction action, String prompt) {
        this.action = action;
        this.prompt = prompt;
    }
}
