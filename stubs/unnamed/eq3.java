// Stand-in for the ServiceConnection of a Play-services ConnectionTracker binding
// (GmsClientSupervisor's connection).
package unnamed;

import android.content.ServiceConnection;

public abstract class eq3 implements ServiceConnection {
}
