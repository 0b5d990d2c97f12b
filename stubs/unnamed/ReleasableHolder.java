// Stand-in for a holder whose value and owner a release runnable (TaskRunnable kind 8) clears.
package unnamed;

public final class ReleasableHolder {
    public Object value;
    public Object owner;

    public ReleasableHolder(Object value, Object owner) {
        this.value = value;
        this.owner = owner;
    }
}
