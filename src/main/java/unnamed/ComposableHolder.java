/*
 * Base class that keeps one composable content function, fixed at construction, for its
 * subclasses.
 */
package unnamed;
import kotlin.jvm.functions.Function2;

public abstract class ComposableHolder {
    public final Function2 content;

    public ComposableHolder(Function2 content) {
        this.content = content;
    }
}
