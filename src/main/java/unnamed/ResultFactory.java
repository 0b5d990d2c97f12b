/*
 * Creates entries for a provided value. Kind 0 attaches the shared policy and sets the final flag,
 * and any other kind passes neither.
 */
package unnamed;
import kotlin.jvm.functions.Function0;

public final class ResultFactory extends ValueProvider {

    public final byte kind;

    public ResultFactory(Function0 zeroArgFunction, byte kind) {
        super(zeroArgFunction);
        // Only 0 is singled out, and every other byte value takes the default branch.
        this.kind = kind;
    }

    // ---------- Factory ----------
    @Override
    public final ProvidedEntry create(Object argument) {
        // The third argument records whether the provided value is null
        switch (kind) {
            case 0:
                return new ProvidedEntry(this,
                            argument,
                                argument == null,
                                    OutputType.sharedPolicy,
                                        null,
                                            true);
            default:
                return new ProvidedEntry(this,
                            argument,
                                argument == null,
                                    null,
                                        null,
                                            false);
        }
    }
}
