// Stand-in for androidx.compose.material3.TextKt: LocalTextStyle.
package unnamed;

public abstract class LocalKeys {
    public static final LocalKey key = new LocalKey(() -> LocalProvider.DEFAULT);
}
