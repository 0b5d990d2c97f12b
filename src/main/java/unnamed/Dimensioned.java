package unnamed;

/**
 * Interface extending db3 that adds a focus flag and an integer priority.
 */
public interface Dimensioned extends db3 {

   boolean isFocused();


   int getPriority();
}
