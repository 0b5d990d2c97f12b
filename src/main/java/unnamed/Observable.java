package unnamed;

/** kotlin.reflect.KProperty0: a property without parameters; getValue2 is its invoke(). */
public interface Observable {
    Object get();

    Object getValue2();

    Descriptor getReference();
}
