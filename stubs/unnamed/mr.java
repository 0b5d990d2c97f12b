// Another name of BorderStroke.
package unnamed;

public final class mr extends BorderStroke {
    public mr(float width, Object brush) {
        super(width, brush);
    }
}
