/*
 * Single-method interface that maps a j33 and a BaseCoroutine to a result of any type.
 */
package unnamed;

public interface Transformer {
    Object transform(j33 j33, BaseCoroutine baseCoroutine);
}
