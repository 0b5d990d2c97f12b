// Stand-in for the default arrangement of rowMeasurePolicy/columnMeasurePolicy (Arrangement.Start/Top).
package unnamed;

public abstract class ItemKeyDefaults {
    public static final SpacedArrangement DefaultKey = Arrangements.START;
}
