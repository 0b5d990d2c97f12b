package unnamed;

/** A callable reference's reflected form (kotlin.reflect.KCallable); without kotlin-reflect, the reference itself. */
public interface Descriptor {
}
