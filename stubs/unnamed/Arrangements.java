// Stand-in for androidx.compose.foundation.layout.Arrangement's named values, under the spellings the
// callers use (Spacings and ItemKeyDefaults give more of them).
package unnamed;

public abstract class Arrangements {
    public static final SpacedArrangement TOP = new SpacedArrangement("Top");
    public static final SpacedArrangement START = new SpacedArrangement("Start");
    public static final SpacedArrangement DEFAULT = TOP;
    public static final SpacedArrangement top = TOP;
    public static final SpacedArrangement start = START;
    public static final SpacedArrangement center = new SpacedArrangement("Center");
    public static final SpacedArrangement spaceBetween = new SpacedArrangement("SpaceBetween");
}
