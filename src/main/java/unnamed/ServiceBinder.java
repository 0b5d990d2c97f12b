/*
 * Minimal IInterface that returns the binder it was built with and keeps a descriptor string
 * alongside it.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class ServiceBinder implements IInterface {
    public final IBinder binder;
    public final String descriptor;

    public ServiceBinder(IBinder iBinder, String str) {
        this.binder = iBinder;
        this.descriptor = str;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}
