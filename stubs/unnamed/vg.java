// Another name of SpacedArrangement (Arrangement.spacedBy).
package unnamed;

public final class vg extends SpacedArrangement {
    public vg(float space, Object alignment) {
        super(space, alignment);
    }
}
