// Another name of SpacedArrangement (Arrangement.spacedBy).
package unnamed;

public final class SpacedBy extends SpacedArrangement {
    public SpacedBy(float space, Object alignment) {
        super(space, alignment);
    }
}
