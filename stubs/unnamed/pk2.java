// Stand-in for androidx.compose.foundation.layout.RowKt.rowMeasurePolicy under its obfuscated name.
package unnamed;

public final class pk2 {
    private pk2() {
    }

    public static qk2 a(Object arrangement, Object alignment, z11 composer, int changed) {
        return new qk2(arrangement, alignment);
    }
}
