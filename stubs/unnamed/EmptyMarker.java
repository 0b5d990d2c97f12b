// Stand-in for the type of androidx.compose.runtime.Composer.Empty.
package unnamed;

public final class EmptyMarker extends aa {
    EmptyMarker() {
        super((byte) 0);
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
