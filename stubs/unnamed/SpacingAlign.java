// Another name of SpacingAlignment.
package unnamed;

public final class SpacingAlign extends SpacingAlignment {
    public SpacingAlign(byte kind) {
        super(kind);
    }
}
