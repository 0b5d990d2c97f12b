// Stand-in for com.google.android.gms.common.internal.BaseGmsClient: the client of a Play-services
// service. No Play services run here, so no client ever connects; the fields are the ones the
// service connection (GmsServiceConnection) reads and writes.
package com.google.android.gms.common.internal;

import android.os.Handler;
import android.os.IInterface;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class BaseGmsClient {
    /** Handler of the client's messages. */
    public final Handler e = new Handler(Looper.getMainLooper());
    /** Lock of the connection state m. */
    public final Object f = new Object();
    /** Lock of the service broker h. */
    public final Object g = new Object();
    /** The bound service broker, or null. */
    public IInterface h;
    /** Connection state. */
    public int m = 1;
    /** Set when a connection attempt found no binder. */
    public boolean t;
    /** Id of the current connection. */
    public final AtomicInteger v = new AtomicInteger();

    /** The connected service interface. */
    public abstract IInterface getService();
}
