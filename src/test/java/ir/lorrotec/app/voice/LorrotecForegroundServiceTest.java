/*
 * Drives LorrotecForegroundService's onStartCommand with intents built by AudioServiceHelper,
 * which carry the current service epoch. A signed-in token and the microphone permission are set
 * before each test and the token is cleared after it. The first test follows one service through
 * START, LISTEN, STOP_LISTENING, ENABLE_WAKE, dump, DISABLE_WAKE and a plain STOP. It checks the
 * return codes, the foreground notification, the listening phase and the stored preferences. The
 * second test shows that an intent from an epoch that has since been reset is refused and stops
 * the service, while an intent from the current epoch is accepted.
 */
package ir.lorrotec.app.voice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;

import java.io.PrintWriter;
import java.io.StringWriter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import unnamed.AudioServiceHelper;
import unnamed.ListenState;
import unnamed.ServiceEpochStore;
import unnamed.UiState;

/** The foreground service's actions, as AudioServiceHelper sends them with the current epoch. */
@RunWith(RobolectricTestRunner.class)
public class LorrotecForegroundServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void signIn() {
        // A non-empty access token puts the test in the signed-in state that the START and LISTEN
        // checks below run under.
        ServiceEpochStore.accessToken.setValue("token-1");
        // The service records from the microphone, so RECORD_AUDIO is granted before any START.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
    }

    @After
    public void signOut() {
        // ServiceEpochStore.accessToken is static, so it is cleared here to keep later tests from
        // starting signed in.
        ServiceEpochStore.accessToken.setValue("");
    }

    /** The intent the helper sends for action (enabling the service under a new epoch when asked). */
    private Intent sent(String action, boolean enable) {
        // startAudioService does not start the service under Robolectric; it records the intent,
        // and getNextStartedService takes that intent so the test can pass it to onStartCommand
        // itself.
        AudioServiceHelper.startAudioService(app, action, enable, unnamed.AssistantSource.App);
        return shadowOf(app).getNextStartedService();
    }

    @Test
    public void startShowsNotificationAndAnswersActions() {
        Intent start = sent("ir.lorrotec.app.audio.START", true);
        ServiceController<LorrotecForegroundService> controller = Robolectric.buildService(LorrotecForegroundService.class, start).create();
        LorrotecForegroundService service = controller.get();
        assertEquals(Service.START_STICKY, service.onStartCommand(start, 0, 1));
        // The foreground start and notification are checked only after the main looper has run the
        // posted work.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(service.foregroundStarted);
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertEquals(2, notification.actions.length);
        // The notification's two actions are PendingIntents; the saved intent inside each one
        // shows which service action it sends.
        assertEquals("ir.lorrotec.app.audio.LISTEN", shadowOf(notification.actions[0].actionIntent).getSavedIntent().getAction());
        assertEquals("ir.lorrotec.app.audio.STOP", shadowOf(notification.actions[1].actionIntent).getSavedIntent().getAction());

        // LISTEN opens the controller's follow-up window, or has the engine recovered for the user
        // when it failed to start (Robolectric's microphone gives it nothing to read).
        service.onStartCommand(sent("ir.lorrotec.app.audio.LISTEN", false), 0, 2);
        // Either outcome passes, because the engine may fail to start against Robolectric's
        // microphone.
        assertTrue(service.userRequested || phase(service) == ListenState.LISTENING);
        service.onStartCommand(sent("ir.lorrotec.app.audio.STOP_LISTENING", false), 0, 3);
        assertEquals(ListenState.IDLE_WAKE_WORD, phase(service));

        // The flag is forced off first so the assertion shows ENABLE_WAKE turned it back on.
        service.wakeWordEnabled = false;
        service.onStartCommand(sent("ir.lorrotec.app.audio.ENABLE_WAKE", false), 0, 4);
        assertTrue(service.wakeWordEnabled);

        StringWriter out = new StringWriter();
        service.dump(null, new PrintWriter(out), new String[0]);
        assertTrue(out.toString(), out.toString().startsWith("Lorrotec audio: created="));
        assertTrue(out.toString(), out.toString().contains("origin=App"));

        // Disabling the wake word while idle stops the service.
        assertEquals(Service.START_NOT_STICKY, service.onStartCommand(sent("ir.lorrotec.app.audio.DISABLE_WAKE", false), 0, 5));
        assertFalse(service.wakeWordEnabled);
        assertTrue(service.stopped);

        // This intent is built by hand with no epoch. The check below reads the preference with a
        // default of true, so it only passes if STOP stored false.
        service.onStartCommand(new Intent(app, LorrotecForegroundService.class).setAction("ir.lorrotec.app.audio.STOP"), 0, 6);
        assertFalse(AudioServiceHelper.preferences(app).getBoolean("audio_service_enabled", true));
    }

    private static ListenState phase(LorrotecForegroundService service) {
        // The listening phase is read through the host's controller UI state.
        return ((UiState) service.host.controller.uiStateView.getValue()).detection.phase;
    }

    @Test
    public void intentOfAnOldEpochIsDropped() {
        // enable=true opens a new epoch for this START intent; the reset and the next enabled send
        // then replace it, so old no longer matches the stored epoch.
        Intent old = sent("ir.lorrotec.app.audio.START", true);
        AudioServiceHelper.resetAudioServiceState(app);
        Intent current = sent("ir.lorrotec.app.audio.LISTEN", true);
        LorrotecForegroundService service = Robolectric.buildService(LorrotecForegroundService.class, old).create().get();
        // The old-epoch intent is refused before the foreground start, and the service stops
        // itself.
        assertEquals(Service.START_NOT_STICKY, service.onStartCommand(old, 0, 1));
        assertFalse(service.foregroundStarted);
        assertTrue(shadowOf(service).isStoppedBySelf());

        // The same service instance then accepts the current-epoch intent and enters the
        // foreground.
        service.onStartCommand(current, 0, 2);
        assertTrue(service.foregroundStarted);
    }
}
