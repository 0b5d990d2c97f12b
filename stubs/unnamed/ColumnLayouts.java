// Another name of ColumnLayout (foundation ColumnKt).
package unnamed;

public final class ColumnLayouts extends ColumnLayout {
    private ColumnLayouts() {
    }
}
