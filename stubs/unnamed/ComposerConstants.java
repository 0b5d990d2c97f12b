// Stand-in for androidx.compose.runtime.Composer.Companion: the Empty marker rememberedValue returns
// for a slot that holds nothing yet (the same value under the spellings the callers use).
package unnamed;

public abstract class ComposerConstants {
    public static final EmptyMarker EMPTY = new EmptyMarker();
    public static final Object Empty = EMPTY;
    public static final EmptyMarker empty = EMPTY;
}
