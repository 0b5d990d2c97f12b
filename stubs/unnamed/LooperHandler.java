// Stand-in for com.google.android.gms.internal.base.zau: the Handler subclass Play services post
// their messages to.
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class LooperHandler extends Handler {
    public final byte mode;

    public LooperHandler(Looper looper, byte mode) {
        super(looper);
        this.mode = mode;
    }
}
