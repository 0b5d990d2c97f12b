/*
 * An immutable value that pairs a CloseableRegistry callback with an optional am1 owner. Equality,
 * hashing and text are built from both fields.
 */
package unnamed;

public final class OnBackPressedCallbackInfo extends zy1 {
    public final CloseableRegistry callback;
    public final am1 owner;

    public OnBackPressedCallbackInfo(CloseableRegistry callback, am1 owner) {
        // getClass() fails fast on a null callback; the owner is not checked and may be null.
        callback.getClass();
        this.callback = callback;
        this.owner = owner;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OnBackPressedCallbackInfo)) {
            return false;
        }
        OnBackPressedCallbackInfo otherCallback = (OnBackPressedCallbackInfo) other;
        // Objects2.k compares each field in turn, so two infos are equal only when both callback
        // and owner match.
        if (!Objects2.k(this.callback, otherCallback.callback) || !Objects2.k(this.owner, otherCallback.owner)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int code = this.callback.hashCode();
        am1 lifecycleOwner = this.owner;
        // A null owner adds 0: a callback hashing to 5 with no owner gives 155.
        return (code * 31) + (lifecycleOwner == null ? 0 : lifecycleOwner.hashCode());
    }

    @Override
    public final String toString() {
        return "OnBackPressedCallbackInfo(callback=" + this.callback + ", owner=" + this.owner + ")";
    }
}
