/*
 * Runs camera capture under Robolectric with a resumed lifecycle owner and checks that analysed
 * frames come out as JPEG. The test grants the camera permission, drives the owner's registry to
 * resumed, lays out the preview and starts capture. It then polls the network policy tracker for
 * the latest encoded frame. Pausing the owner must clear the pending request and unbind the
 * analysis use case from the camera provider registry.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;

import ir.lorrotec.app.vision.EncodedCameraImage;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * While the screen is resumed, camera frames reach the app's analyzer and come out as JPEG for the vision requests.
 * Robolectric's default (legacy) graphics encode real JPEG bytes through ImageIO on Arm and x86 alike; its native
 * graphics mode has no Linux Arm runtime.
 */
@RunWith(RobolectricTestRunner.class)
public class CameraCaptureTest {
    private static final class Owner implements am1 {
        /**
         * The registry is the owner's only state; the test moves it through lifecycle events
         * directly.
         */
        final LifecycleRegistry registry = new LifecycleRegistry(this);

        @Override
        public LifecycleRegistry getLifecycle() {
            return registry;
        }
    }

    @Test
    public void framesOfTheActiveRequestBecomeJpeg() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.CAMERA");
        Owner owner = new Owner();
        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        // The owner is resumed before capture starts, the state in which the test expects frames.
        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        dc2 preview = new dc2(app);
        // A 640x480 layout gives the preview a non-zero size before capture starts.
        preview.layout(0, 0, 640, 480);
        NetworkPolicy tracker = new NetworkPolicy();
        List<String> messages = new ArrayList<>();
        CameraCapture capture = new CameraCapture(app, owner, preview, tracker, messages::add);
        owner.h().a(capture.lifecycleObserver);

        capture.start();
        EncodedCameraImage frame = null;
        // Polls up to 100 times, idling the main looper and sleeping 50 ms each pass. That gives
        // the frame about 5 s to arrive from the analyser's work.
        for (int i = 0; i < 100 && frame == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
            frame = tracker.latestFrame();
        }

        assertNotNull(frame);
        // 0xFF 0xD8 is the JPEG start-of-image marker, so the bytes are real JPEG data.
        assertEquals((byte) 0xFF, frame.bytes[0]);
        assertEquals((byte) 0xD8, frame.bytes[1]);
        assertTrue(tracker.isActive(capture.pendingRequestId));
        // No message was reported to the callback along the way.
        assertTrue(messages.isEmpty());

        // Kept before pausing, so the unbind check looks at this same use case.
        p91 analysis = capture.imageAnalysis;
        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        // Pausing ends the active request as well as unbinding analysis.
        assertEquals(null, capture.pendingRequestId);
        assertFalse(CameraProviderRegistry.INSTANCE.isBound(analysis));
    }
}
