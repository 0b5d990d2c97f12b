// Stand-in for androidx.compose.runtime.ProvidedValue with the fields of its full constructor.
package unnamed;

public class ProvidedEntry extends ProvidedValue {
    public final boolean isNull;
    public final Object policy;
    public final Object state;
    public final boolean canOverride;

    public ProvidedEntry(LocalKey local, Object value, boolean isNull, Object policy, Object state, boolean canOverride) {
        super(local, value);
        this.isNull = isNull;
        this.policy = policy;
        this.state = state;
        this.canOverride = canOverride;
    }
}
