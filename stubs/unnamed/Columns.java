// Another name of ColumnLayout (foundation ColumnKt).
package unnamed;

public final class Columns extends ColumnLayout {
    private Columns() {
    }
}
