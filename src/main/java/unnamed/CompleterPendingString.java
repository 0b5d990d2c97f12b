/*
 * Describes a pending future for debugging by reading the completer through the reference it holds
 * and reporting its tag, or a warning when that completer has already been collected.
 */
package unnamed;

public final class CompleterPendingString extends AbstractPendingValue {
    public final CompleterReference completer;

    public CompleterPendingString(CompleterReference completerReference) {
        this.completer = completerReference;
    }

    @Override // unnamed.AbstractPendingValue
    public final String pendingToString() {
        ResultCompleter completerTag = (ResultCompleter) this.completer.reference.get();
        if (completerTag == null) {
            return "Completer object has been garbage collected, future will fail soon";
        }
        return "tag=[" + completerTag.tag + "]";
    }
}
