package unnamed;

import java.io.IOException;

import okio.AsyncTimeout;

/**
 * okio.AsyncTimeout with newTimeoutException callable from outside its subclasses, as
 * TimeoutSink calls it.
 */
public class WatchdogTimeout extends AsyncTimeout {
    @Override
    public IOException newTimeoutException(IOException cause) {
        return super.newTimeoutException(cause);
    }
}
