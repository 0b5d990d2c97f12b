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
