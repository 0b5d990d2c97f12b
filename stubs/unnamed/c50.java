// Stand-in for the API 29 outline of Context.bindService(Intent, int, Executor, ServiceConnection)
// used by the Play-services ConnectionTracker.
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

import java.util.concurrent.Executor;

public abstract class c50 {
    public static boolean r(Context context, Intent intent, Executor executor, ServiceConnection connection) {
        return context.bindService(intent, 0x1081, executor, connection);
    }
}
