// Stand-in for the granted OAuth scopes (com.google.android.gms.common.api.Scope URIs) of a
// Google account record (AccountInfo).
package unnamed;

import android.os.Parcel;

import java.util.List;

public final class ScopeData extends SafeParcelableBase {
    public final List<String> scopes;

    public ScopeData(List<String> scopes) {
        this.scopes = scopes;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ScopeData && scopes.equals(((ScopeData) other).scopes);
    }

    @Override
    public int hashCode() {
        return scopes.hashCode();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeStringList(scopes);
    }
}
