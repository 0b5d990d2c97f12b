/*
 * Property reference whose value depends on the variant byte chosen at construction.
 */
package unnamed;

public final class MappedProperty extends PropertyBase implements Observable {
    public final byte variant;

    public MappedProperty(Object receiver, Class owner, String name, String signature, int flags, byte variant) {
        super(receiver, owner, name, signature, flags);
        this.variant = variant;
    }

    @Override
    public final Object getValue2() {
        // Delegates to get, so both accessors always return the same value.
        return get();
    }

    @Override
    public final Descriptor getReference() {
        ReflectionSupport.factory.getClass();
        // Returns this object itself as its own descriptor.
        return this;
    }

    @Override
    public final Object get() {
        byte variant = this.variant;
        Object obj = this.receiver;
        // Only variant 1 returns the receiver's simple class name; variants 0, 2 and all others
        // cast the receiver to RangeSource and return its value.
        switch (variant) {
            case 0:
                return ((RangeSource) obj).getValue();
            case 1:
                return obj.getClass().getSimpleName();
            case 2:
                return ((RangeSource) obj).getValue();
            default:
                return ((RangeSource) obj).getValue();
        }
    }
}
