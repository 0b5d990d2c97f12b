// Diagnostic entry for a change-list step: which step (by name) at which position failed.
package unnamed;

public final class TraceEntry {
    public final String step;
    public final int index;

    public TraceEntry(String step, int index) {
        this.step = step;
        this.index = index;
    }

    @Override
    public String toString() {
        return step + " #" + index;
    }
}
