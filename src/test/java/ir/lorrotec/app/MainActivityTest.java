/*
 * Drives MainActivity through Robolectric with the intents the system sends and checks whether it
 * starts LorrotecForegroundService listening. An assist or wake request waits until a token and
 * the RECORD_AUDIO grant are both present. It is then sent as a LISTEN start that carries a
 * service epoch, while a wake marked as handled starts nothing. Stopping the activity clears the
 * service's visibleAtStart flag and ends an active assistant session, and starting it again sets
 * the flag.
 */
package ir.lorrotec.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import ir.lorrotec.app.voice.LorrotecForegroundService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.ServiceEpochStore;
import unnamed.UiState;
import unnamed.VoiceAssistantController;
import unnamed.VoiceSettingsHolder;

/** MainActivity as the system starts it: assist and wake intents, and its start and stop. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void signOut() {
        // ServiceEpochStore is static, so the token is emptied after each test to keep the next
        // one signed out.
        ServiceEpochStore.accessToken.setValue("");
    }

    private ActivityController<MainActivity> open(Intent intent) {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        // setup runs create, start and resume; idling the main looper then runs the work they
        // posted before anything is asserted.
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    @Test
    public void assistListensOnceSignedInWithMicrophone() {
        // Without a token the request waits.
        MainActivity waiting = open(new Intent(Intent.ACTION_ASSIST)).get();
        // While signed out, the request is remembered in listenRequested and no service is
        // started.
        assertTrue(waiting.listenRequested);
        assertNull(shadowOf(app).getNextStartedService());

        ServiceEpochStore.accessToken.setValue("token-1");
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        MainActivity activity = open(new Intent(Intent.ACTION_ASSIST)).get();
        assertFalse(activity.listenRequested);
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(LorrotecForegroundService.class.getName(), started.getComponent().getClassName());
        assertEquals("ir.lorrotec.app.audio.LISTEN", started.getAction());
        assertNotNull(started.getStringExtra("service_epoch"));
        // The handled assist action is removed from the activity's own intent.
        assertNull(activity.getIntent().getAction());
    }

    @Test
    public void wakeListensUnlessHandled() {
        ServiceEpochStore.accessToken.setValue("token-1");
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // wake_handled set to true marks the wake as already dealt with, so no LISTEN start
        // follows.
        open(new Intent("ir.lorrotec.app.action.WAKE").putExtra("wake_handled", true).putExtra("wake_command", "x"));
        assertNull(shadowOf(app).getNextStartedService());

        MainActivity activity = open(new Intent(MainActivity.class.getName())).get();
        // A plain wake delivered to a running activity through onNewIntent does start listening.
        activity.onNewIntent(new Intent("ir.lorrotec.app.action.WAKE"));
        assertEquals("ir.lorrotec.app.audio.LISTEN", shadowOf(app).getNextStartedService().getAction());
    }

    @Test
    public void stopDisablesServiceAndResetsActiveSession() {
        ActivityController<MainActivity> controller = open(new Intent(Intent.ACTION_MAIN));
        assertTrue(LorrotecForegroundService.visibleAtStart);
        VoiceAssistantController assistant = VoiceSettingsHolder.INSTANCE.get(controller.get()).controller;
        // toggleVision makes the assistant session active, so the stop below has something to
        // reset.
        assistant.toggleVision();
        assertTrue(((UiState) assistant.uiStateView.getValue()).active);

        controller.pause().stop();
        assertFalse(LorrotecForegroundService.visibleAtStart);
        assertFalse(((UiState) assistant.uiStateView.getValue()).active);
        // Starting after a stop sets visibleAtStart back to true.
        controller.start();
        assertTrue(LorrotecForegroundService.visibleAtStart);
    }
}
