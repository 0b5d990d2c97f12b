/*
 * Exercises the app's live voice path under Robolectric: signIn starts a local account server,
 * signs in over OTP and builds a fresh VoiceSettingsHolder, and capabilities() chooses the
 * execution path through a system property. Typed image questions go straight to the controller's
 * listener on a background thread, while spoken turns are fed as generated PCM frames through the
 * capture's sink after live listening starts. Helpers poll by stepping the main looper and
 * sleeping, and answered() reads the controller's chat messages; tearDown clears the properties,
 * the microphone flag and the token.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;

import ir.lorrotec.app.vision.EncodedCameraImage;
import ir.lorrotec.app.voice.LorrotecForegroundService;

import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The live voice sessions as the execution capabilities choose them, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LiveVoiceTest {
    private VoiceSettingsHolder holder;

    @Before
    public void signIn() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AccountServer accounts = new AccountServer();
        LocalServer server = new LocalServer(accounts);
        context.getSharedPreferences("lorrotec-settings", 0).edit().putString("base_url", server.url()).commit();
        // The code is read from the first SMS sent, as only one was requested.
        String challenge = new JSONObject(accounts.dispatch("POST", "/api/v1/auth/otp/request", "{\"phone\":\"0912\"}", null)[1]).getString("challenge_id");
        String session = accounts.dispatch("POST", "/api/v1/auth/otp/verify", new JSONObject().put("challenge_id", challenge)
                .put("code", accounts.sentSms.get(0)[1]).toString(), null)[1];
        ServiceEpochStore.appContext = context;
        // The bare access token, with no Bearer prefix.
        ServiceEpochStore.accessToken.setValue(new JSONObject(session).getString("access_token"));
        // One holder per process: each test's application gets its own.
        java.lang.reflect.Field field = VoiceSettingsHolder.class.getDeclaredField("holder");
        field.setAccessible(true);
        field.set(null, null);
        holder = VoiceSettingsHolder.Companion.getInstance(context);
    }

    @After
    public void tearDown() {
        System.clearProperty("app.capabilities");
        System.clearProperty("app.liveTurns");
        System.clearProperty("app.liveResumeSeconds");
        // The next test finds the capabilities and the microphone as the app starts them.
        ExecutionConfig.INSTANCE.refresh();
        VoiceServiceState.inputActive.setValue(false);
        ServiceEpochStore.accessToken.setValue("");
    }

    /** The app reads the execution capabilities the stand-in offers. */
    private static void capabilities(String offered) throws Exception {
        // The property is written before ExecutionConfig is initialized and refreshed, so the
        // refresh sees the offered value.
        System.setProperty("app.capabilities", offered);
        ExecutionConfig.INSTANCE.initialize(RuntimeEnvironment.getApplication());
        ExecutionConfig.INSTANCE.refresh();
    }

    private static boolean await(BooleanSupplier condition) throws InterruptedException {
        // Up to 200 rounds of 50 ms on the main looper plus 25 ms of real sleep, about 10 s
        // virtual and 5 s real; the condition's final value is returned for the caller to assert.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(25);
        }
        return condition.getAsBoolean();
    }

    private static byte[] jpeg() throws Exception {
        // A black 40x30 image; its size reappears in the answers as 40x30.
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(40, 30, java.awt.image.BufferedImage.TYPE_INT_RGB);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "jpg", out);
        return out.toByteArray();
    }

    /** A typed visual question: the image and the question go through the capabilities' session. */
    private ResultData askAboutImage(List<Object> events) throws Exception {
        byte[] image = jpeg();
        // The turn runs on its own thread so the test thread can keep stepping the main looper in
        // await; get then returns the result or rethrows its failure.
        java.util.concurrent.FutureTask<Object> answer = new java.util.concurrent.FutureTask<>(() ->
                BuildersKt.runBlocking(Dispatchers.getIO(), (scope, continuation) -> {
            FetchResult frame = new FetchResult(image, null, SystemClock.elapsedRealtime());
            try {
                // ServiceException is checked and the lambda can't throw it, so it is wrapped.
                return holder.controller.listener.transcribeAudio(frame, new VisionRequest("scene", "این چیه"), holder.currentSpec(),
                        events::add, (kotlin.coroutines.Continuation) continuation);
            } catch (ServiceException e) {
                throw new IllegalStateException(e);
            }
        }));
        new Thread(answer).start();
        await(answer::isDone);
        return (ResultData) answer.get();
    }

    @Test
    public void typedImageQuestionGoesThroughGeminiLive() throws Exception {
        capabilities("native_speech_to_speech");
        List<Object> events = Collections.synchronizedList(new ArrayList<>());
        ResultData answer = askAboutImage(events);

        assertEquals("gemini-live", answer.getProvider());
        // The answer repeats the question with the image's size, showing both reached the session.
        assertEquals("این چیه (40x30, 0%)", answer.getText());
        assertTrue(answer.getSpokeAloud());
        assertTrue(events.stream().anyMatch(event -> event instanceof AssistantOutput.AudioChunk));
    }

    @Test
    public void imageToMinimaxWithoutVisionIsRefused() throws Exception {
        capabilities("minimax_pipeline");
        ResultData answer = askAboutImage(new ArrayList<>());

        // The refusal is still reported as from minimax, with a fixed message instead of an
        // answer.
        assertEquals("minimax", answer.getProvider());
        assertEquals("\u0645\u062f\u0644 \u0627\u0646\u062a\u062e\u0627\u0628\u200c\u0634\u062f\u0647 \u0648\u0631\u0648\u062f\u06cc \u062a\u0635\u0648\u06cc\u0631 \u0631\u0627 \u0646\u0645\u06cc\u200c\u067e\u0630\u06cc\u0631\u062f\u061b \u0644\u0637\u0641\u0627\u064b \u0627\u0632 \u0645\u062f\u0644\u06cc \u0628\u0627 \u0642\u0627\u0628\u0644\u06cc\u062a \u0628\u06cc\u0646\u0627\u06cc\u06cc \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u06a9\u0646\u06cc\u062f.", answer.getText());
    }

    @Test
    public void closedSessionReconnectsAndExpiredResumeStartsAfresh() throws Exception {
        capabilities("native_speech_to_speech");
        System.setProperty("app.liveTurns", "1");
        System.setProperty("app.liveResumeSeconds", "0");
        askAboutImage(new ArrayList<>());
        GeminiLiveSession session = holder.getLiveSession();
        // The resume token from the first turn, compared below to show the later connection didn't
        // reuse it.
        String first = session.getResumeToken();
        // Vision on, the microphone flag set and startListening together put the controller into
        // live listening, the same steps listenLive takes.
        holder.controller.toggleVision();
        VoiceServiceState.inputActive.setValue(true);
        holder.controller.startListening();

        // The server closed the socket after its turn; the old handle has expired, so the next
        // connection is refused it and the one after starts afresh.
        assertTrue(await(() -> session.getStatus().getValue().phase == ConnectionState.Ready && !session.getResumeToken().equals(first)));
        // Non-empty: the fresh connection got a token of its own.
        assertNotEquals("", session.getResumeToken());
        // A question spoken then goes through the new connection.
        speak("سلام");
        assertTrue(await(() -> answered("سلام", "سلام")));
    }

    /** Live mode on the Gemini path with the microphone on and the assistant listening, until the session streams. */
    private GeminiLiveSession listenLive() throws Exception {
        capabilities("native_speech_to_speech");
        holder.controller.toggleVision();
        VoiceServiceState.inputActive.setValue(true);
        holder.controller.startListening();
        GeminiLiveSession session = holder.getLiveSession();
        assertTrue(await(() -> session.getStreaming() && session.getStatus().getValue().phase == ConnectionState.Ready));
        return session;
    }

    /** The user says text into the microphone: the capture's frame sink hands on each 20 ms frame, one second of voice then silence. */
    private static void speak(String text) {
        LorrotecForegroundService service = Robolectric.buildService(LorrotecForegroundService.class).get();
        AudioCapture capture = new AudioCapture(service, service);
        WakeWordEngine engine = new WakeWordEngine() {
            @Override public void onAudioFrame(byte[] frame, long timestamp) { }
            @Override public void close() { }
        };
        qc sink = new qc(new Marker((byte) 3), engine, capture, capture.currentState);
        SpeechToTextServer.said(text);
        // 100 frames of 20 ms: 640 bytes is 320 16-bit samples at 16 kHz. The inner loop's bound
        // tests i, so only frames 0 to 49 get the tone, one second, and frames 50 to 99 stay zero.
        for (int i = 0; i < 100; i++) {
            byte[] frame = new byte[640];
            for (int s = 0; i < 50 && s < 320; s++) {
                // A 140 Hz sine of amplitude 6000; the sample index runs on across frames, so the
                // wave is continuous. For i = 1, s = 0 the index is 320, 20 ms in.
                int value = (int) (6000 * Math.sin(2 * Math.PI * 140 * (i * 320 + s) / 16000.0));
                // Little-endian: low byte first, then the high byte.
                frame[2 * s] = (byte) value;
                frame[2 * s + 1] = (byte) (value >> 8);
            }
            sink.invoke(frame);
            // The looper moves 20 ms per frame, matching the audio fed.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    @Test
    public void spokenTurnWithCameraGoesThroughTheCaptureToGeminiLive() throws Exception {
        NetworkPolicy camera = holder.getCameraSession();
        // The camera state and the offered frame both use 1L as their first value; the frame is
        // what the spoken turn's answer describes as 40x30.
        camera.state.setValue(new StoredState(1L, SystemClock.elapsedRealtime()));
        camera.offerFrame(1L, new EncodedCameraImage(40, 30, jpeg()));
        listenLive();
        speak("سلام");

        // The turn's message in the chat takes what was heard and the answer.
        assertTrue(await(() -> answered("سلام", "سلام (40x30, 0%)")));
    }

    private boolean answered(String heard, String answer) {
        for (Object item : ((UiState) holder.controller.uiState.getValue()).messages) {
            ChatMessage message = (ChatMessage) item;
            // A match must come from audio, have exactly the heard text and reply, and be DONE; a
            // message still in progress doesn't count.
            if (message.fromAudio && heard.equals(message.text) && answer.equals(message.reply) && message.status == MessageStatus.DONE) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void stopWhileTheAnswerPlaysInterruptsIt() throws Exception {
        GeminiLiveSession session = listenLive();
        String question = "امروز هوا چطور است و فردا باران می‌بارد یا نه";
        speak(question);
        VoiceAssistantController controller = holder.controller;
        // Waits until a turn is active and the controller is in its SPEAKING phase, that is, while
        // the answer plays.
        assertTrue(await(() -> session.getActiveTurn() != null && ((UiState) controller.uiState.getValue()).detection.phase == ListenState.SPEAKING));
        // While it plays, the answer's text is the spoken text the camera screen shows.
        assertEquals(question, ((UiState) controller.uiState.getValue()).spokenText);

        // The generation before stopping; a larger one afterwards means the connection was
        // replaced.
        long connection = session.generation;
        controller.stopCurrentWork();
        // Runs what stopCurrentWork posted to the main looper before checking.
        shadowOf(Looper.getMainLooper()).idle();

        // The turn's connection is dropped with its answer.
        assertEquals(null, session.getActiveTurn());
        assertTrue(session.generation > connection);
    }
}
