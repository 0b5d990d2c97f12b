// Stand-in for androidx.compose.ui.Modifier: an ordered chain of elements.
package unnamed;

public interface Modifier {
    Modifier EMPTY = new Modifier() {
    };

    default Modifier then(Modifier other) {
        if (other == EMPTY) {
            return this;
        }
        return this == EMPTY ? other : new Chain(this, other);
    }

    final class Chain implements Modifier {
        public final Modifier outer;
        public final Modifier inner;

        Chain(Modifier outer, Modifier inner) {
            this.outer = outer;
            this.inner = inner;
        }
    }
}
