// Stand-in for androidx.compose.foundation.layout.Arrangement values the assistant screen uses.
package unnamed;

public abstract class Spacings {
    public static final SpacedArrangement COLUMN_TOP = Arrangements.TOP;
    public static final SpacedArrangement ROW_SPACED = new SpacedArrangement(16.0F, new SpacingAlignment((byte) 0));
}
