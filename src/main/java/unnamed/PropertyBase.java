package unnamed;

/** kotlin.jvm.internal.PropertyReference0: a bound property reference whose value get() reads. */
public abstract class PropertyBase extends CallableReference {
    protected PropertyBase(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, (flags & 1) == 1);
    }

    public abstract Object get();
}
