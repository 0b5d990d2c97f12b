// Stand-in for androidx.compose.ui.unit.Constraints boxed (a = the packed value).
package unnamed;

public final class uc0 {
    public final long a;

    public uc0(long a) {
        this.a = a;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof uc0 && ((uc0) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }
}
