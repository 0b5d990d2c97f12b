/*
 * Sends a parcelable request to a bound Play services interface and provides static helpers that
 * write SafeParcel fields. accept writes a callback binder and then the request into a fresh
 * parcel and posts it one-way, so the task source is completed later through the callback. The
 * helpers reserve a length slot with beginField, write the payload, and let finishObject fill that
 * slot with the byte count.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.common.internal.BaseGmsClient;

import com.google.android.gms.tasks.TaskCompletionSource;
public final class ParcelWriter implements ParcelAction {
    public final byte kind;
    public final SafeParcelableBase request;

    /**
     * The client argument is not stored; only the request and kind are kept.
     */
    public ParcelWriter(ClientRef client, SafeParcelableBase request, byte kind) {
        this.kind = kind;
        this.request = request;
    }

    @Override
    public final void accept(Object client, Object result) {
        byte kind = this.kind;
        SafeParcelableBase request = this.request;
        // Kind 0 sends a ServiceRequest as transaction 2; any other kind sends a ConnectionRequest
        // as transaction 3, each with its own callback stub kind.
        switch (kind) {
            case 0: {
                BaseGmsClient gmsClient = (ParcelServiceClient)client;
                TaskCompletionSource holder = (TaskCompletionSource)result;
                ResultCallbackStub callback = new ResultCallbackStub(holder, (byte)0);
                BaseProxy proxy = (ParcelClient)gmsClient.getService();
                ServiceRequest serviceRequest = (ServiceRequest)request;
                Parcel parcel = proxy.obtainData();
                int marker = ParcelCodec.MARKER;
                parcel.writeStrongBinder(callback);
                ParcelCodec.writeParcelable(parcel, serviceRequest);
                // One-way transactions return without waiting; the result reaches the task only
                // through the callback.
                proxy.transactOneway(parcel, 2);
                return;
            }
            default: {
                BaseGmsClient gmsClient = (ParcelServiceClientV2)client;
                TaskCompletionSource holder = (TaskCompletionSource)result;
                ResultCallbackStub callback = new ResultCallbackStub(holder, (byte)2);
                BaseProxy proxy = (ParcelClientV2)gmsClient.getService();
                ConnectionRequest connectionRequest = (ConnectionRequest)request;
                Parcel parcel = proxy.obtainData();
                int marker = ParcelCodec.MARKER;
                parcel.writeStrongBinder(callback);
                ParcelCodec.writeParcelable(parcel, connectionRequest);
                proxy.transactOneway(parcel, 3);
                return;
            }
        }
    }

    // SafeParcelWriter (com.google.android.gms.common.internal.safeparcel): each field is a header
    // (field id, and its size in the high half or, for 0xFFFF, in the next int) and its data.

    public static int beginObject(Parcel parcel, int header) {
        // The passed header serves as the field id, so 20293 is written with the extended-size
        // marker.
        return beginField(parcel, header);
    }

    public static void finishObject(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        // start - 4 is the zero placeholder from beginField; start 100 and end 112 store 12 at
        // position 96, then writing resumes at 112.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void writeHeader(Parcel parcel, int id, int size) {
        // Sizes from 0xFFFF up use the extended form with the size in a second int; id 1 with size
        // 8 packs into 0x00080001.
        if (size >= 0xFFFF) {
            parcel.writeInt(0xFFFF0000 | id);
            parcel.writeInt(size);
        } else {
            parcel.writeInt((size << 16) | id);
        }
    }

    public static void writeString(Parcel parcel, int id, String value) {
        // A null value writes nothing, leaving the field absent.
        if (value != null) {
            int start = beginField(parcel, id);
            parcel.writeString(value);
            finishObject(parcel, start);
        }
    }

    public static void writeBundle(Parcel parcel, int id, android.os.Bundle value) {
        if (value != null) {
            int start = beginField(parcel, id);
            parcel.writeBundle(value);
            finishObject(parcel, start);
        }
    }

    public static void writeParcelable(Parcel parcel, int id, android.os.Parcelable value, int flags) {
        if (value != null) {
            int start = beginField(parcel, id);
            value.writeToParcel(parcel, flags);
            finishObject(parcel, start);
        }
    }

    public static void writeTypedArray(Parcel parcel, int id, android.os.Parcelable[] values, int flags) {
        if (values != null) {
            int start = beginField(parcel, id);
            parcel.writeInt(values.length);
            for (android.os.Parcelable value : values) {
                if (value == null) {
                    parcel.writeInt(0);
                } else {
                    // The 1 written at sizeAt is a placeholder later overwritten by the element's
                    // byte length, such as 16 for a 16-byte element; nulls write just 0.
                    int sizeAt = parcel.dataPosition();
                    parcel.writeInt(1);
                    int itemStart = parcel.dataPosition();
                    value.writeToParcel(parcel, flags);
                    int end = parcel.dataPosition();
                    parcel.setDataPosition(sizeAt);
                    parcel.writeInt(end - itemStart);
                    parcel.setDataPosition(end);
                }
            }
            finishObject(parcel, start);
        }
    }

    /**
     * Always uses the extended header so finishObject can patch the length later; returns the
     * position just after the placeholder.
     */
    private static int beginField(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }
}
