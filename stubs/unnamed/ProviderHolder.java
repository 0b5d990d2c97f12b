// Stand-in for androidx.compose.material3.ContentColorKt: LocalContentColor (black by default).
package unnamed;

public abstract class ProviderHolder {
    public static final LocalKey provider = new LocalKey(() -> new ColorValue(0xFF000000L << 32));
}
