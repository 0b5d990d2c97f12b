package unnamed;

/** A callable reference's reflected form (kotlin.reflect.KCallable); without kotlin-reflect, the reference itself. */
public interface Descriptor {
    /** As a layout node: its lookahead root, which the stand-in (with no lookahead pass) never has. */
    Object intrinsicsEnabled = null;
}
