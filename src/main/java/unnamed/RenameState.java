package unnamed;

/** A conversation of the history list that is opened or renamed: its session id and its text. */
public final class RenameState {
    public final String id;
    public final String text;

    public RenameState(String id, String text) {
        this.id = id;
        this.text = text;
    }
}
