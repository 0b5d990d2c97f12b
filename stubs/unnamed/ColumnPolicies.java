// Another name of ColumnLayout (foundation ColumnKt).
package unnamed;

public final class ColumnPolicies extends ColumnLayout {
    private ColumnPolicies() {
    }
}
