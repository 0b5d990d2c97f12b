package unnamed;

import android.media.AudioDeviceInfo;
import android.media.AudioRecord;
import android.media.AudioRouting;

import kotlin.jvm.internal.Ref;

/**
 * Follows the recorder's input device. When the route moves to another device, the change is
 * counted and the capture generation bumps, so audio and work from the old device are dropped and
 * the frame assembly starts over.
 */
public final class RoutingChangeListener implements AudioRouting.OnRoutingChangedListener {
    public final AudioCapture capture;
    public final AudioRecord recorder;
    public final Ref.ObjectRef currentRoute;

    public RoutingChangeListener(AudioCapture capture, AudioRecord recorder, Ref.ObjectRef currentRoute) {
        this.capture = capture;
        this.recorder = recorder;
        this.currentRoute = currentRoute;
    }

    @Override
    public void onRoutingChanged(AudioRouting router) {
        AudioDeviceInfo device = router.getRoutedDevice();
        Integer route = device != null ? Integer.valueOf(device.getId()) : null;
        if (Objects2.areEqual(route, currentRoute.element)) return;
        currentRoute.element = route;
        AudioStats.routes.incrementAndGet();
        if (capture.active) {
            capture.restartCounter.incrementAndGet();
        }
    }
}
