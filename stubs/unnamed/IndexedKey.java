// Stand-in for androidx.compose.runtime.JoinedKey: two keys compared together.
package unnamed;

import java.util.Objects;

public final class IndexedKey {
    public final Object left;
    public final Object right;

    public IndexedKey(Object left, Object right) {
        this.left = left;
        this.right = right;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IndexedKey && Objects.equals(left, ((IndexedKey) other).left)
            && Objects.equals(right, ((IndexedKey) other).right);
    }

    @Override
    public int hashCode() {
        return Objects.hash(left, right);
    }
}
