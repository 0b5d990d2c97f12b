/*
 * Immutable parcelable record of a signed-in account: identity strings, a photo URI and granted
 * scopes. The constructor validates the id before storing any field. equals and hashCode cover the
 * same nine fields, so equal instances hash alike. writeToParcel emits the fields under ids 1
 * through 9 between a begin and a finish call on ParcelWriter, and CREATOR builds instances on the
 * read side.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class AccountInfo extends SafeParcelableBase {
    /**
     * Same creator class that DataParcel uses, set apart only by its byte argument.
     */
    public static final Parcelable.Creator<AccountInfo> CREATOR = new ParcelableCreator((byte) 4);

    public final String id, idToken, email, displayName, givenName, familyName, serverAuthCode;
    public final Uri photoUrl;
    public final ScopeData grantedScopes;

    public AccountInfo(String id, String idToken, String email, String displayName, Uri photoUrl, String givenName, String familyName, String serverAuthCode, ScopeData grantedScopes) {
        // Only the id is validated. Every other argument, null included, is stored exactly as
        // given.
        Preconditions.notEmpty(id);
        this.id = id;
        this.idToken = idToken;
        this.email = email;
        this.displayName = displayName;
        this.photoUrl = photoUrl;
        this.givenName = givenName;
        this.familyName = familyName;
        this.serverAuthCode = serverAuthCode;
        this.grantedScopes = grantedScopes;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof AccountInfo)) {
            return false;
        }
        AccountInfo other = (AccountInfo) obj;
        // Compares all nine fields, the same set that hashCode combines, so the equals and
        // hashCode contract holds.
        return Content.equal(this.id, other.id) && Content.equal(this.idToken, other.idToken) && Content.equal(this.email, other.email) && Content.equal(this.displayName, other.displayName) && Content.equal(this.photoUrl, other.photoUrl) && Content.equal(this.givenName, other.givenName) && Content.equal(this.familyName, other.familyName) && Content.equal(this.serverAuthCode, other.serverAuthCode) && Content.equal(this.grantedScopes, other.grantedScopes);
    }

    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.id, this.idToken, this.email, this.displayName, this.photoUrl, this.givenName, this.familyName, this.serverAuthCode, this.grantedScopes});
    }

    public final void writeToParcel(Parcel parcel, int i) {
        // The returned header position must be passed to finishObject after the last field, or the
        // written object is not closed.
        int header = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.id);
        ParcelWriter.writeString(parcel, 2, this.idToken);
        ParcelWriter.writeString(parcel, 3, this.email);
        ParcelWriter.writeString(parcel, 4, this.displayName);
        // The photo URI and the scope data are written as nested parcelables with the caller's
        // flags; the other fields are plain strings.
        ParcelWriter.writeParcelable(parcel, 5, this.photoUrl, i);
        ParcelWriter.writeString(parcel, 6, this.givenName);
        ParcelWriter.writeString(parcel, 7, this.familyName);
        ParcelWriter.writeString(parcel, 8, this.serverAuthCode);
        ParcelWriter.writeParcelable(parcel, 9, this.grantedScopes, i);
        ParcelWriter.finishObject(parcel, header);
    }
}
