// Stand-in for androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy under its obfuscated name.
package unnamed;

public final class m80 {
    private m80() {
    }

    public static o80 a(Object arrangement, Object alignment, z11 composer, int changed) {
        return new o80(arrangement, alignment);
    }
}
