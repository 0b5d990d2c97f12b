// Another name of RowLayout (foundation RowKt).
package unnamed;

public final class Rows extends RowLayout {
    private Rows() {
    }
}
