package unnamed;

import android.app.Notification;
import android.app.Service;
import android.content.pm.ServiceInfo;

/**
 * Service.startForeground from API 29 on, with the foreground service types the manifest
 * declares: the manifest names none (Debian's Android 10 framework resources have no microphone
 * type), so no type the manifest lacks is passed.
 */
public final class ForegroundStarter {
    private ForegroundStarter() {
    }

    public static void start(Service service, Notification notification) {
        service.startForeground(4107, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MANIFEST);
    }
}
