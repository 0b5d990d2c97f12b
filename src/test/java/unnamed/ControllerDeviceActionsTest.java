/*
 * Runs spoken commands through the voice controller from VoiceSettingsHolder and checks what
 * reaches Android: started intents, recorded device events, and spoken or shown messages. setUp
 * grants contact, SMS and call permissions, installs contacts, an inbox entry and an app through
 * DeviceHost, makes a plain activity current for ActivityLauncher, and resets the holder so each
 * test gets a fresh controller. say starts listening and hands the controller a final transcript.
 * command then waits for a new action result or a new confirmation prompt and returns its text,
 * while events returns the device events recorded since the previous call and clears them.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.telephony.SmsManager;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSmsManager;

import ir.lorrotec.app.DeviceHost;
import ir.lorrotec.app.MainActivity;

/**
 * Device-action jobs, from a spoken command through VoiceSettingsHolder's controller to Android,
 * on the launcher's host: its contacts, inbox, apps, notifications, media session and screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ControllerDeviceActionsTest {
    private Application app;
    private VoiceAssistantController controller;
    private Activity screen;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        ServiceEpochStore.appContext = app;
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.SEND_SMS,
                Manifest.permission.READ_SMS, Manifest.permission.CALL_PHONE);
        // The first string holds comma-separated name=number contacts, one number written with
        // spaces. The second holds one inbox entry as sender=text, and the third one app as
        // package=label. Two contact names start with the same word, which the two-contact test
        // relies on.
        DeviceHost.installPhone(app, "\u0639\u0644\u06cc=0912 123 4567,\u0631\u0636\u0627 \u06a9\u0631\u06cc\u0645\u06cc=09351112233,\u0631\u0636\u0627 \u0627\u062d\u0645\u062f\u06cc=09359998877",
                "+989121234567=\u0633\u0644\u0627\u0645", "org.telegram.messenger=\u062a\u0644\u06af\u0631\u0627\u0645");
        screen = Robolectric.buildActivity(Activity.class).setup().get();
        // Intents started through ActivityLauncher land on this activity, where shadowOf(screen)
        // records them.
        ActivityLauncher.currentActivity = new WeakReference<>(screen);
        try {
            // One holder per process: each test's application gets its own.
            java.lang.reflect.Field holder = VoiceSettingsHolder.class.getDeclaredField("holder");
            holder.setAccessible(true);
            holder.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // A fresh controller built for this test's application after the holder reset.
        controller = VoiceSettingsHolder.INSTANCE.get(app).controller;
    }

    private void await(BooleanSupplier done) {
        // Up to 500 passes, about 5 s. Each pass calls DeviceHost.answer, runs the main looper's
        // pending work and sleeps 10 ms so background threads can finish.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            DeviceHost.answer(app);
            shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(10); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
        // On timeout the failure message lists the shown messages and any pending choices.
        assertTrue(((UiState) controller.uiState.getValue()).messages + " " + controller.pendingChoices, done.getAsBoolean());
    }

    private void say(String text) {
        controller.startListening();
        // The detection is read after startListening, so the transcript belongs to the listening
        // turn just started.
        controller.onFinalTranscript(((UiState) controller.uiState.getValue()).detection, text);
    }

    /** Says text and waits for the command's result (or the question it asks). */
    private String command(String text) {
        // Snapshots taken before speaking. The wait compares by identity, so a new result object
        // counts even when it equals the old one.
        Object before = actionResult();
        PendingConfirmation asked = controller.pendingConfirmation;
        say(text);
        // Ends on a new action result, or on a confirmation that is non-null and not the one
        // pending before.
        await(() -> actionResult() != before || controller.pendingConfirmation != asked && controller.pendingConfirmation != null);
        // A changed result wins. Otherwise the new confirmation's prompt is returned, for commands
        // that ask first.
        return actionResult() != before ? message(actionResult()) : controller.pendingConfirmation.prompt;
    }

    private Object actionResult() {
        return ((UiState) controller.uiState.getValue()).actionResult;
    }

    private static String message(Object result) {
        // Failures get a "failed: " prefix, so tests can tell them from completions with
        // startsWith. Any other result type yields its class name.
        return result instanceof ActionCompleted ? ((ActionCompleted) result).message
                : result instanceof ActionFailed ? "failed: " + ((ActionFailed) result).message : result.getClass().getSimpleName();
    }

    private String events() {
        // answer runs first so events still queued are recorded before the join. Clearing leaves
        // only later events for the next call.
        DeviceHost.answer(app);
        String events = String.join("\n", DeviceHost.events);
        DeviceHost.events.clear();
        return events;
    }

    @Test
    public void spokenSmsIsSentAfterConfirmationAndTheNetworkReports() {
        // Resets the tracker's shared status to empty before this test's SMS.
        SmsSendTracker.statusMessages.post("");
        command("\u0628\u0647 \u0639\u0644\u06cc \u067e\u06cc\u0627\u0645\u06a9 \u0628\u062f\u0647 \u06a9\u0647 \u0633\u0644\u0627\u0645 \u062e\u0648\u0628\u06cc");
        // The first command asks for confirmation and the second answers it; only then is the SMS
        // sent.
        assertTrue(command("\u0628\u0644\u0647").startsWith("\u067e\u06cc\u0627\u0645\u06a9 \u0628\u0647 \u0633\u0627\u0645\u0627\u0646\u0647\u0654 \u0627\u0631\u0633\u0627\u0644"));
        // One event: the spaced contact number is sent as plain digits, and the spoken text is the
        // body.
        assertEquals("SMS sent to 09121234567: \u0633\u0644\u0627\u0645 \u062e\u0648\u0628\u06cc", events());
        // The network's report is the controller's last shown and spoken message, not only the tracker's value.
        await(() -> ((UiState) controller.uiState.getValue()).spokenText.startsWith("\u0627\u0631\u0633\u0627\u0644 \u067e\u06cc\u0627\u0645\u06a9 \u062a\u0648\u0633\u0637 \u0634\u0628\u06a9\u0647 \u062a\u0623\u06cc\u06cc\u062f \u0634\u062f"));
    }

    /** Speech the recognizer could not make out ("[unk]", no confidence) is asked for again, not sent as a request. */
    @Test
    public void garbledSpeechIsAskedForAgain() {
        controller.startListening();
        controller.onRecognized(((UiState) controller.uiState.getValue()).detection, new FinalResult("[unk]", null, null, null, 30), false);
        await(() -> ((UiState) controller.uiState.getValue()).spokenText.startsWith("\u062f\u0631\u062e\u0648\u0627\u0633\u062a \u0631\u0627 \u0648\u0627\u0636\u062d \u0646\u0634\u0646\u06cc\u062f\u0645"));
    }

    @Test
    public void composedSmsOpensTheDefaultSmsApp() {
        command("\u0628\u0631\u0627\u06cc \u0639\u0644\u06cc \u067e\u06cc\u0627\u0645\u06a9 \u0628\u0646\u0648\u06cc\u0633 \u0633\u0644\u0627\u0645");
        // Composing opens the messaging app with an smsto: URI, its package, and the text in the
        // sms_body extra.
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals("smsto:09121234567", started.getDataString());
        assertEquals("com.android.messaging", started.getPackage());
        assertEquals("\u0633\u0644\u0627\u0645", started.getStringExtra("sms_body"));
    }

    @Test
    public void spokenCallStartsActionCallAfterConfirmation() {
        command("\u0628\u0647 \u0639\u0644\u06cc \u0632\u0646\u06af \u0628\u0632\u0646");
        command("\u0628\u0644\u0647");
        // ACTION_CALL with a tel: URI starts only after the second command confirms the call.
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, started.getAction());
        assertEquals("tel:09121234567", started.getDataString());
    }

    /** Two contacts match: the app asks which, the name chooses, and "no" to the call starts nothing. */
    @Test
    public void twoMatchingContactsAreChosenByNameAndNoCancels() {
        say("\u0628\u0647 \u0631\u0636\u0627 \u0632\u0646\u06af \u0628\u0632\u0646");
        await(() -> controller.pendingChoices != null);
        // The shared first word matches two contacts.
        assertEquals(2, controller.pendingChoices.options.size());
        // Naming the full contact chooses it, and the returned text names that contact.
        assertTrue(command("\u0631\u0636\u0627 \u0627\u062d\u0645\u062f\u06cc").contains("\u0631\u0636\u0627 \u0627\u062d\u0645\u062f\u06cc"));
        say("\u0646\u0647");
        // The refusal clears the confirmation and starts no activity, checked straight after say.
        assertNull(controller.pendingConfirmation);
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void spokenAppNameOpensTheInstalledApp() {
        say("\u062a\u0644\u06af\u0631\u0627\u0645 \u0631\u0648 \u0628\u0627\u0632 \u06a9\u0646");
        // Opening an app is checked through the started intent, so this waits for the intent
        // instead of a result.
        await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        // The launch targets the package's MainActivity component.
        assertEquals(new ComponentName("org.telegram.messenger", "org.telegram.messenger.MainActivity"), shadowOf(screen).getNextStartedActivity().getComponent());
    }

    @Test
    public void spokenAlarmAndTimerReachTheClockApp() {
        command("\u0633\u0627\u0639\u062a 7:30 \u0622\u0644\u0627\u0631\u0645 \u0628\u0630\u0627\u0631");
        Intent alarm = shadowOf(screen).getNextStartedActivity();
        assertEquals("android.intent.action.SET_ALARM", alarm.getAction());
        // Hour 7 and minute 30 come from the digits in the spoken time.
        assertEquals(7, alarm.getIntExtra("android.intent.extra.alarm.HOUR", -1));
        assertEquals(30, alarm.getIntExtra("android.intent.extra.alarm.MINUTES", -1));
        command("\u062a\u0627\u06cc\u0645\u0631 5 \u062f\u0642\u06cc\u0642\u0647 \u0628\u0630\u0627\u0631");
        Intent timer = shadowOf(screen).getNextStartedActivity();
        assertEquals("android.intent.action.SET_TIMER", timer.getAction());
        // LENGTH is in seconds: 5 minutes × 60 = 300.
        assertEquals(300, timer.getIntExtra("android.intent.extra.alarm.LENGTH", -1));
    }

    @Test
    public void spokenSettingsCommandsOpenEachPage() {
        String[][] pages = {
                {"\u062a\u0646\u0638\u06cc\u0645\u0627\u062a \u0648\u0627\u06cc \u0641\u0627\u06cc \u0631\u0648 \u0628\u0627\u0632 \u06a9\u0646", "android.settings.WIFI_SETTINGS"},
                {"\u062a\u0646\u0638\u06cc\u0645\u0627\u062a \u0628\u0644\u0648\u062a\u0648\u062b \u0631\u0648 \u0628\u0627\u0632 \u06a9\u0646", "android.settings.BLUETOOTH_SETTINGS"},
                {"\u062a\u0646\u0638\u06cc\u0645\u0627\u062a \u0635\u062f\u0627 \u0631\u0648 \u0628\u0627\u0632 \u06a9\u0646", "android.settings.SOUND_SETTINGS"},
                {"\u062a\u0646\u0638\u06cc\u0645\u0627\u062a \u062f\u0633\u062a\u0631\u0633 \u067e\u0630\u06cc\u0631\u06cc \u0631\u0648 \u0628\u0627\u0632 \u06a9\u0646", "android.settings.ACCESSIBILITY_SETTINGS"},
                {"\u062f\u0633\u062a\u0631\u0633\u06cc \u0627\u0639\u0644\u0627\u0646 \u0631\u0648 \u0628\u0627\u0632 \u06a9\u0646", "android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"}};
        for (String[] page : pages) {
            // The command's answer is the assert message, so a wrong or missing page shows what
            // the controller said. A null intent compares as a null action.
            String answer = command(page[0]);
            Intent started = shadowOf(screen).getNextStartedActivity();
            assertEquals(answer, page[1], started == null ? null : started.getAction());
        }
    }

    @Test
    public void spokenReadSmsSpeaksTheInbox() {
        // Reads back the single inbox entry installed in setUp, sender number first.
        assertEquals("\u067e\u06cc\u0627\u0645\u06a9 \u0627\u0632 +989121234567. \u0633\u0644\u0627\u0645",
                command("\u067e\u06cc\u0627\u0645\u06a9 \u0647\u0627\u06cc \u062c\u062f\u06cc\u062f \u0631\u0648 \u0628\u062e\u0648\u0646"));
    }

    /** Without READ_SMS the home screen asks for it; once the system's dialog grants it, the command goes on. */
    @Test
    public void missingPermissionIsAskedForAndTheCommandGoesOnAfterTheGrant() {
        shadowOf(app).denyPermissions(Manifest.permission.READ_SMS);
        // Only READ_SMS is missing, so the inbox command is the one that needs a request.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA, Manifest.permission.POST_NOTIFICATIONS);
        // The onboarding flag and the token let MainActivity open signed in on its home screen.
        app.getSharedPreferences("lorrotec-onboarding", 0).edit().putBoolean("permissions_v1", true).commit();
        ServiceEpochStore.accessToken.setValue("token-1");
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        try {
            say("\u067e\u06cc\u0627\u0645\u06a9 \u0647\u0627\u06cc \u062c\u062f\u06cc\u062f \u0631\u0648 \u0628\u062e\u0648\u0646");
            // Waits until the home activity's last permission request includes READ_SMS.
            await(() -> shadowOf(home).getLastRequestedPermission() != null
                    && java.util.Arrays.asList(shadowOf(home).getLastRequestedPermission().requestedPermissions).contains(Manifest.permission.READ_SMS));
            shadowOf(app).grantPermissions(Manifest.permission.READ_SMS);
            // Once the grant is in place, the permission result goes to the home activity, and the
            // same command then completes.
            DeviceHost.answerPermissions(home, new HashSet<>());
            await(() -> actionResult() instanceof ActionCompleted);
        } finally {
            // The token is cleared even on failure, so later tests start signed out.
            ServiceEpochStore.accessToken.setValue("");
        }
    }

    /** Notifications are read (all, or one app's), replied to after confirmation and opened, once access is on. */
    @Test
    public void notificationsAreReadRepliedToAndOpened() {
        DeviceHost.post(app, "org.telegram.messenger|\u0645\u0631\u06cc\u0645|\u0641\u0631\u062f\u0627 \u0645\u06cc\u0627\u06cc\u061f|reply");
        // Reading fails with a message while notification access is off. The notification posted
        // before still shows once access is on.
        assertTrue(command("\u0627\u0639\u0644\u0627\u0646 \u0647\u0627 \u0631\u0648 \u0628\u062e\u0648\u0646").startsWith("failed: \u062f\u0633\u062a\u0631\u0633\u06cc \u0627\u0639\u0644\u0627\u0646"));
        DeviceHost.allow(app, "notifications");
        DeviceHost.post(app, "com.whatsapp|\u0633\u0627\u0631\u0627|\u0633\u0644\u0627\u0645");
        // Two notifications, the later-posted one numbered 1, each given as number, sender and
        // text.
        assertEquals("\u0627\u0639\u0644\u0627\u0646 1. \u0633\u0627\u0631\u0627. \u0633\u0644\u0627\u0645. \u0627\u0639\u0644\u0627\u0646 2. \u0645\u0631\u06cc\u0645. \u0641\u0631\u062f\u0627 \u0645\u06cc\u0627\u06cc\u061f",
                command("\u0627\u0639\u0644\u0627\u0646 \u0647\u0627 \u0631\u0648 \u0628\u062e\u0648\u0646"));
        // Naming the app reads only that app's notification.
        assertEquals("\u0627\u0639\u0644\u0627\u0646 1. \u0645\u0631\u06cc\u0645. \u0641\u0631\u062f\u0627 \u0645\u06cc\u0627\u06cc\u061f",
                command("\u0627\u0639\u0644\u0627\u0646 \u0647\u0627\u06cc \u062a\u0644\u06af\u0631\u0627\u0645 \u0631\u0648 \u0628\u062e\u0648\u0646"));
        command("\u0628\u0647 \u0645\u0631\u06cc\u0645 \u062c\u0648\u0627\u0628 \u0628\u062f\u0647 \u0622\u0631\u0647 \u0645\u06cc\u0627\u0645");
        command("\u0628\u0644\u0647");
        // The reply is sent only after the confirmation, so the test waits for its event.
        await(() -> !DeviceHost.events.isEmpty());
        assertEquals("notification reply to org.telegram.messenger: \u0622\u0631\u0647 \u0645\u06cc\u0627\u0645", events());
        command("\u0627\u0639\u0644\u0627\u0646 \u0633\u0627\u0631\u0627 \u0631\u0648 \u0628\u0627\u0632 \u06a9\u0646");
        // Opening the notification starts the posting app's main activity, recorded on the
        // application rather than on the screen activity.
        assertEquals(new ComponentName("com.whatsapp", "com.whatsapp.MainActivity"), shadowOf(app).getNextStartedActivity().getComponent());
    }

    @Test
    public void mediaCommandsReachTheActiveSession() {
        DeviceHost.allow(app, "notifications");
        // One package has an active session in the playing state; notification access is allowed
        // first.
        DeviceHost.play(app, "com.spotify.music|playing");
        String[][] controls = {{"\u0645\u0648\u0632\u06cc\u06a9 \u0631\u0648 \u0642\u0637\u0639 \u06a9\u0646", "pause"},
                {"\u0645\u0648\u0632\u06cc\u06a9 \u0631\u0648 \u067e\u062e\u0634 \u06a9\u0646", "play"},
                {"\u0622\u0647\u0646\u06af \u0628\u0639\u062f\u06cc \u0631\u0648 \u0628\u0632\u0646", "next"},
                {"\u0622\u0647\u0646\u06af \u0642\u0628\u0644\u06cc \u0631\u0648 \u0628\u0632\u0646", "previous"}};
        for (String[] control : controls) {
            command(control[0]);
            // Each spoken control yields one media event naming that session's package and the
            // action.
            assertEquals("media com.spotify.music: " + control[1], events());
        }
    }

    @Test
    public void screenActionsRunThroughTheAccessibilityServiceOnceItIsOn() {
        String scroll = "\u0635\u0641\u062d\u0647 \u0631\u0648 \u067e\u0627\u06cc\u06cc\u0646 \u0628\u0628\u0631";
        // Screen actions fail until the accessibility service is on.
        assertTrue(command(scroll).startsWith("failed: \u06a9\u0646\u062a\u0631\u0644 \u0635\u0641\u062d\u0647 \u0641\u0639\u0627\u0644 \u0646\u06cc\u0633\u062a"));
        DeviceHost.allow(app, "accessibility");
        command(scroll);
        command("\u0628\u0631\u06af\u0631\u062f");
        command("\u0628\u0631\u0648 \u0635\u0641\u062d\u0647 \u0627\u0635\u0644\u06cc");
        // Scroll, back and home arrive as three events, in command order.
        assertEquals("screen: scrolled down\nscreen: back\nscreen: home", events());
    }
}
