// Stand-in for com.google.android.gms.common.api.Status: a status code of a Play-services call.
package com.google.android.gms.common.api;

public final class Status implements android.os.Parcelable {
    /** Status.RESULT_TIMEOUT. */
    public static final Status b0 = new Status(15);

    public final int statusCode;

    public Status(int statusCode) {
        this.statusCode = statusCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeInt(statusCode);
    }
}
