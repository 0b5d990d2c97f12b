package unnamed;

/**
 * Holds one content action, fixed at construction.
 */
public abstract class ComposableHolder {
    public final BiAction content;

    public ComposableHolder(BiAction content) {
        this.content = content;
    }
}
