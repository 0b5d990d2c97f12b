// Stand-in for androidx.compose.ui.Modifier: an ordered chain of elements.
package unnamed;

import java.util.function.Consumer;

public interface Modifier extends yu1, ModifierChain {
    @Override
    default Modifier then(Modifier other) {
        if (other == null || other instanceof EmptyModifier) {
            return this;
        }
        return new Chain(this, other);
    }

    /** UiModifier.then: every UiModifier is a Modifier of this stand-in. */
    @Override
    default Modifier then(UiModifier other) {
        return then((Modifier) other);
    }

    /** yu1.c = then. */
    @Override
    default Modifier c(yu1 other) {
        return then((Modifier) other);
    }

    /** Visits the elements outermost first (foldIn). */
    default void forEachElement(Consumer<Modifier> action) {
        action.accept(this);
    }

    /** foldIn: folds the elements into initial, outermost first. */
    default Object accept(kotlin.jvm.functions.Function2 operation, Object initial) {
        Object[] result = {initial};
        forEachElement(element -> result[0] = operation.invoke(result[0], element));
        return result[0];
    }

    /** all: whether every element satisfies the predicate. */
    default boolean evaluate(kotlin.jvm.functions.Function1 predicate) {
        boolean[] all = {true};
        forEachElement(element -> all[0] &= (Boolean) predicate.invoke(element));
        return all[0];
    }

    final class Chain implements Modifier {
        public final Modifier outer;
        public final Modifier inner;

        Chain(Modifier outer, Modifier inner) {
            this.outer = outer;
            this.inner = inner;
        }

        @Override
        public void forEachElement(Consumer<Modifier> action) {
            outer.forEachElement(action);
            inner.forEachElement(action);
        }
    }
}
