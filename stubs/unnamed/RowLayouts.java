// Another name of RowLayout (foundation RowKt).
package unnamed;

public final class RowLayouts extends RowLayout {
    private RowLayouts() {
    }
}
