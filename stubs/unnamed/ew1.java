// Stand-in for an (entry, value) pair collected in hw1.c.
package unnamed;

public final class ew1 {
    public final yq2 entry;
    public final Object value;

    public ew1(yq2 entry, Object value) {
        this.entry = entry;
        this.value = value;
    }
}
