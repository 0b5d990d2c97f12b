// Stand-in for com.google.android.gms.common.api.internal.RemoteCall: a call made on a
// Play-services client, completing its TaskCompletionSource.
package unnamed;

public interface ParcelAction {
    void accept(Object client, Object taskCompletionSource);
}
