package unnamed;

/**
 * An R8 merge of unrelated statics and kind-numbered lambdas. Its coroutine launcher was
 * kotlinx.coroutines' launch, which the callers now call directly (BuildersKt.launch); the other
 * statics (composition-local read, typeface style, command parsing) belong to their own domains.
 */
public final class ie1 {
    public final byte kind;

    public ie1(byte kind) {
        this.kind = kind;
    }

    /** Compose's getAndroidTypefaceStyle: Typeface style bits of a style (1 = italic) and weight (bold from 600). */
    public static int r(int style, jy0 weight) {
        boolean bold = weight.U >= 600;
        boolean italic = style == 1;
        return bold && italic ? 3 : bold ? 1 : italic ? 2 : 0;
    }

    /** CompositionLocalMap.read: the value the map holds for local, or the local's default. */
    public static Object E(r72 map, LocalKey local) {
        return ((LocalMap) map).get(local);
    }
}
