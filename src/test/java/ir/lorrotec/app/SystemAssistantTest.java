/*
 * Tests the app in the device's assistant role, which DeviceHost.setAssistant toggles, with a
 * token and RECORD_AUDIO granted beforehand. The assist gesture opens MainActivity only while the
 * app holds the role, with ACTION_ASSIST and a new-task flag. Handing that intent to the activity
 * starts a LISTEN. LorrotecForegroundService restarted with a null intent stays sticky and in the
 * foreground while the role is held, and once the role is lost it returns not sticky and stops.
 */
package ir.lorrotec.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import ir.lorrotec.app.voice.LorrotecForegroundService;
import unnamed.AssistantSource;
import unnamed.AudioServiceHelper;
import unnamed.ServiceEpochStore;

/** The app as the device's assistant: the assist gesture opens it listening; a sticky restart lasts only while it stays the assistant. */
@RunWith(RobolectricTestRunner.class)
public class SystemAssistantTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void signIn() {
        ServiceEpochStore.accessToken.setValue("token-1");
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
    }

    @After
    public void signOut() {
        // Drops the assistant role so it does not carry into the next test.
        DeviceHost.setAssistant(app, false);
        ServiceEpochStore.accessToken.setValue("");
    }

    @Test
    public void assistGestureOpensMainActivityListening() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Before the role is set, assist reports that nothing was opened.
        assertFalse(DeviceHost.assist(app));
        DeviceHost.setAssistant(app, true);
        assertTrue(DeviceHost.assist(app));
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(Intent.ACTION_ASSIST, opened.getAction());
        assertTrue((opened.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        // Emptied so that the next started service can only come from delivering the assist
        // intent.
        shadowOf(app).clearStartedServices();
        controller.newIntent(opened);
        assertEquals("ir.lorrotec.app.audio.LISTEN", shadowOf(app).getNextStartedService().getAction());
    }

    @Test
    public void stickyRestartListensOnlyWhileTheActiveAssistant() {
        AudioServiceHelper.startAudioService(app, "ir.lorrotec.app.audio.START", true, AssistantSource.App);
        DeviceHost.setAssistant(app, true);
        shadowOf(Looper.getMainLooper()).idle();
        // After the app becomes the assistant, the stored origin of the audio service reads
        // SystemAssistant, although it was started with AssistantSource.App.
        assertEquals("SystemAssistant", AudioServiceHelper.preferences(app).getString("audio_service_origin", null));

        LorrotecForegroundService resumed = Robolectric.buildService(LorrotecForegroundService.class).create().get();
        // onStartCommand gets a null intent on a sticky restart; with the role held it returns
        // START_STICKY and enters the foreground.
        assertEquals(Service.START_STICKY, resumed.onStartCommand(null, 0, 1));
        assertTrue(resumed.foregroundStarted);
        resumed.onDestroy();

        DeviceHost.setAssistant(app, false);
        LorrotecForegroundService stopped = Robolectric.buildService(LorrotecForegroundService.class).create().get();
        assertEquals(Service.START_NOT_STICKY, stopped.onStartCommand(null, 0, 2));
        assertTrue(stopped.stopped);
    }
}
