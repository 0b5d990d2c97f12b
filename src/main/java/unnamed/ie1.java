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
}
