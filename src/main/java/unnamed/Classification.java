package unnamed;

/** The kind of an utterance (scene, text, hazard, question, listen ...) and the words it asks about, if any. */
public final class Classification {
    public final String kind;
    public final String query;

    public Classification(String kind, String query) {
        this.kind = kind;
        this.query = query;
    }

    public Classification(String kind) {
        this(kind, null);
    }
}
