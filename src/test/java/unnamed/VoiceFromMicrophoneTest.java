/*
 * Runs the foreground service end to end: signs in against a local account server by requesting
 * and verifying a one-time code, installs the microphone, starts the service and waits until it is
 * listening with frames arriving. The say helper registers the text the speech server will
 * transcribe, plays the matching voice or noise and returns the next text-to-speech utterance. The
 * await helper alternates looper time and real sleep until a condition holds. Each test ends by
 * destroying the service and clearing the token.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import ir.lorrotec.app.host.Microphone;
import ir.lorrotec.app.voice.LorrotecForegroundService;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTextToSpeech;

/**
 * Voice from the microphone, as the foreground service hears it: the user's voice goes into the
 * microphone, the built-in pipeline cuts the utterance, the speech server's stand-in transcribes it
 * and the controller answers aloud.
 */
@RunWith(RobolectricTestRunner.class)
public class VoiceFromMicrophoneTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private LorrotecForegroundService service;
    private VoiceAssistantController controller;

    @Before
    public void listen() throws Exception {
        // Resets the private static holder to null before each test, so nothing an earlier test
        // built is reused.
        java.lang.reflect.Field holder = VoiceSettingsHolder.class.getDeclaredField("holder");
        holder.setAccessible(true);
        holder.set(null, null);
        AccountServer accounts = new AccountServer();
        LocalServer server = new LocalServer(accounts);
        ServiceEpochStore.appContext = app;
        app.getSharedPreferences("lorrotec-settings", 0).edit().putString("base_url", server.url()).commit();
        // dispatch returns an array whose second element is the response body. The challenge id is
        // paired with the code the account server recorded in its first sent SMS.
        String challenge = new JSONObject(accounts.dispatch("POST", "/api/v1/auth/otp/request", "{\"phone\":\"09120000000\"}", null)[1]).getString("challenge_id");
        String verify = new JSONObject().put("challenge_id", challenge).put("code", accounts.sentSms.get(0)[1]).toString();
        // The access token from the verify reply becomes the session token, so the service starts
        // signed in.
        ServiceEpochStore.accessToken.setValue(new JSONObject(accounts.dispatch("POST", "/api/v1/auth/otp/verify", verify, null)[1]).getString("access_token"));
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        Microphone.install();
        startService();
        // Being in LISTENING is not enough: the service must also report input available, and at
        // least one audio frame must have been counted.
        await(() -> phase() == ListenState.LISTENING && service.inputAvailable && AudioStats.frames.get() > 0);
    }

    private void startService() {
        // The helper only requests the start. Robolectric records that intent, and the test builds
        // the service from it by hand.
        AudioServiceHelper.startAudioService(app, "ir.lorrotec.app.audio.LISTEN", true, AssistantSource.App);
        Intent start = shadowOf(app).getNextStartedService();
        service = Robolectric.buildService(LorrotecForegroundService.class, start).create().get();
        // create() does not deliver the start intent, so onStartCommand is called with it
        // directly.
        service.onStartCommand(start, 0, 1);
        controller = service.host.controller;
    }

    @After
    public void stop() {
        // Destroying the service and clearing the token keep the next test from inheriting a
        // running service or a live session.
        service.onDestroy();
        ServiceEpochStore.accessToken.setValue("");
    }

    private ListenState phase() {
        return ((UiState) controller.uiState.getValue()).detection.phase;
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Allows up to 500 rounds of 50 ms of looper time plus 20 ms of real sleep. That is 25
        // seconds of looper time and at least 10 seconds of wall time before the final assert
        // fails.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    private static List<String> spoken() {
        // Returns an empty list until a TextToSpeech instance exists, and otherwise the spoken
        // texts of the latest instance.
        return ShadowTextToSpeech.getLastTextToSpeechInstance() == null ? List.of()
                : shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getSpokenTextList();
    }

    /** The user says text (nothing: only noise) and waits until the app has spoken once more. */
    private String say(String text) throws InterruptedException {
        // Taking the count first makes the returned entry, at index before, the first utterance
        // spoken after this call.
        int before = spoken().size();
        if (text != null) {
            // The transcript is registered before the audio plays; a null text plays noise and
            // registers nothing.
            SpeechToTextServer.said(text);
        }
        Microphone.play(text == null ? Microphone.noise(1500) : Microphone.voice(text));
        await(() -> spoken().size() > before);
        return spoken().get(before);
    }

    @Test
    public void spokenQuestionIsAnsweredAloudAndAFollowUpIsHeard() throws Exception {
        // The spoken answer must equal the phrase itself, both here and for the follow-up.
        assertEquals("\u0633\u0644\u0627\u0645", say("\u0633\u0644\u0627\u0645"));
        // The first message in the UI state is the user's, and it must be marked as coming from
        // audio.
        ChatMessage asked = (ChatMessage) ((UiState) controller.uiState.getValue()).messages.get(0);
        assertTrue(asked.fromAudio);
        // The second utterance is played only after the follow-up window has opened.
        await(() -> phase() == ListenState.FOLLOW_UP_WINDOW);
        assertEquals("\u0647\u0648\u0627 \u0686\u0637\u0648\u0631\u0647", say("\u0647\u0648\u0627 \u0686\u0637\u0648\u0631\u0647"));
    }

    @Test
    public void spokenSettingsCommandRunsThroughTheController() throws Exception {
        ResolveInfo settings = new ResolveInfo();
        settings.activityInfo = new ActivityInfo();
        settings.activityInfo.packageName = "com.android.settings";
        settings.activityInfo.name = "Settings";
        // Gives the package manager an activity for the Wi-Fi settings action so that launching it
        // can resolve.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent("android.settings.WIFI_SETTINGS"), settings);
        // Puts a live activity in ActivityLauncher as the current screen, since the action starts
        // from it.
        ActivityLauncher.currentActivity = new java.lang.ref.WeakReference<>(Robolectric.buildActivity(android.app.Activity.class).setup().get());
        say("\u062a\u0646\u0638\u06cc\u0645\u0627\u062a \u0648\u0627\u06cc \u0641\u0627\u06cc \u0631\u0648 \u0628\u0627\u0632 \u06a9\u0646");
        assertTrue(((UiState) controller.uiState.getValue()).actionResult instanceof ActionCompleted);
    }

    @Test
    public void repeatPhraseSpeaksTheLastAnswerAgain() throws Exception {
        // Whatever the first answer was, the repeat phrase must get exactly that text back.
        String answer = say("\u0633\u0627\u0639\u062a \u0686\u0646\u062f\u0647");
        await(() -> phase() == ListenState.FOLLOW_UP_WINDOW);
        assertEquals(answer, say("\u062a\u06a9\u0631\u0627\u0631 \u06a9\u0646"));
    }

    /** A call's question is spoken to its end; the "yes" the user says after it places the call. */
    @Test
    public void yesAfterTheSpokenConfirmationPlacesTheCall() throws Exception {
        // Installs a phone with a single contact, given as name=number.
        ir.lorrotec.app.DeviceHost.installPhone(app, "\u0639\u0644\u06cc=09121234567", "", "");
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.CALL_PHONE);
        android.app.Activity screen = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        ActivityLauncher.currentActivity = new java.lang.ref.WeakReference<>(screen);
        // The spoken reply must end with the confirmation question before the yes is played.
        assertTrue(say("\u0628\u0647 \u0639\u0644\u06cc \u0632\u0646\u06af \u0628\u0632\u0646").endsWith("\u0628\u0644\u0647 \u0628\u06af\u0648\u06cc\u06cc\u062f."));
        await(() -> phase() == ListenState.FOLLOW_UP_WINDOW);
        // The yes is played directly, not through say, because the test waits for a started
        // activity rather than for speech.
        SpeechToTextServer.said("\u0628\u0644\u0647");
        Microphone.play(Microphone.voice("\u0628\u0644\u0647"));
        await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        // The call goes out as a tel: URI carrying the contact's number.
        assertEquals("tel:09121234567", shadowOf(screen).getNextStartedActivity().getDataString());
    }

    /** The wake engine's callback: the capture, which follows the controller's turn, queues the restart into listening. */
    @Test
    public void heardWakePhraseOpensListening() throws Exception {
        // Stopping the current work lets the engine return to IDLE_WAKE_WORD, the state the
        // callback is then given.
        controller.stopCurrentWork();
        await(() -> service.engine.currentState.phase == ListenState.IDLE_WAKE_WORD);
        // Invokes the engine's StateCallback by hand with its current state.
        new StateCallback(service.engine, (byte) 5).accept(service.engine.currentState);
        // Both the controller's phase and the engine's phase must reach LISTENING.
        await(() -> phase() == ListenState.LISTENING && service.engine.currentState.phase == ListenState.LISTENING);
    }

    /**
     * A device the server once put on the local path, the server gone: the speech start loads the
     * offline Vosk model, whose asset is missing, and the service and controller report the failure.
     */
    @Test
    public void missingOfflineModelReachesTheErrorState() throws Exception {
        // The running service is destroyed first, so that a new one starts under the changed
        // settings.
        service.onDestroy();
        int closedPort;
        // Binding port 0 and then closing the socket leaves a local port with nothing listening on
        // it, so the base URL cannot be reached.
        try (java.net.ServerSocket socket = new java.net.ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        app.getSharedPreferences("lorrotec-settings", 0).edit().putString("base_url", "http://127.0.0.1:" + closedPort).commit();
        // Forces the local execution path, which is the one that loads the offline model.
        ExecutionConfig.path = ExecutionPath.LOCAL;
        startService();
        await(() -> service.failed && phase() == ListenState.ERROR);
        // The recorded error is the file name of the model asset.
        assertEquals("vosk-model-small-fa-0.42.zip", VoiceServiceState.lastError.get());
        // The controller's error message must equal this fixed text.
        assertEquals("\u0627\u062a\u0635\u0627\u0644 \u0635\u0648\u062a\u06cc \u0628\u0631\u0642\u0631\u0627\u0631 \u0646\u0634\u062f. \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f.",
                ((UiState) controller.uiState.getValue()).errorMessage);
    }

    @Test
    public void noiseGetsTheNoAudioReport() throws Exception {
        // Noise with no transcript must draw the no-audio report, matched by its opening words.
        assertTrue(say(null).startsWith("\u06af\u0641\u062a\u0627\u0631 \u0628\u0647\u200c\u0631\u0648\u0634\u0646\u06cc \u062f\u0631\u06cc\u0627\u0641\u062a \u0646\u0634\u062f"));
    }

    @Test
    public void dumpCountsFramesAndTurns() throws Exception {
        // The command count is taken before the utterance; one utterance must raise it by exactly
        // one.
        long commands = AudioStats.commands.get();
        say("\u0633\u0644\u0627\u0645");
        StringWriter dump = new StringWriter();
        service.dump(null, new PrintWriter(dump), new String[0]);
        // The frames count must be a nonzero number between spaces; (?s) lets the pattern span the
        // dump's lines.
        assertTrue(dump.toString(), dump.toString().matches("(?s).* frames=[1-9]\\d* .*"));
        assertTrue(dump.toString(), dump.toString().contains(" commands=" + (commands + 1) + " "));
    }
}
