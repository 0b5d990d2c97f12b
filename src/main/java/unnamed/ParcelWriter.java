package unnamed;

import android.os.Parcel;

import com.google.android.gms.common.internal.BaseGmsClient;

/**
 * Kind 0 sends a ServiceRequest as transaction 2. Any other kind sends a ConnectionRequest as
 * transaction 3.
 */
public final class ParcelWriter implements ParcelAction {
    public final byte kind;
    public final ParcelableBase request;

    public ParcelWriter(ClientRef client, ParcelableBase request, byte kind) {
        this.kind = kind;
        this.request = request;
    }

    @Override
    public final void accept(Object client, Object result) {
        byte kind = this.kind;
        ParcelableBase request = this.request;
        switch (kind) {
            case 0: {
                BaseGmsClient gmsClient = (ParcelServiceClient)client;
                ResultHolder holder = (ResultHolder)result;
                ResultCallbackStub callback = new ResultCallbackStub(holder, (byte)0);
                BaseProxy proxy = (ParcelClient)gmsClient.getService();
                ServiceRequest serviceRequest = (ServiceRequest)request;
                Parcel parcel = proxy.obtainData();
                int marker = ParcelCodec.MARKER;
                // The callback binder is written before the parcelable, and the service reads them
                // in this order.
                parcel.writeStrongBinder(callback);
                ParcelCodec.writeParcelable(parcel, serviceRequest);
                // A one-way transaction returns without waiting. The result arrives later through
                // the callback's holder.
                proxy.transactOneway(parcel, 2);
                return;
            }
            default: {
                BaseGmsClient gmsClient = (ParcelServiceClientV2)client;
                ResultHolder holder = (ResultHolder)result;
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
}
