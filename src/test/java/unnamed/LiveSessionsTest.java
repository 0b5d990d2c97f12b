/*
 * Runs single turns of GeminiLiveSession and LiveVoiceSession against a MockWebServer that
 * upgrades to a WebSocket and plays a scripted exchange. setUp points the saved base URL at that
 * server, host() gives the sessions a fixed UI state whose current turn is the turn event, and
 * run() drives the suspending turn on a private thread and cancels its scope afterwards. Each test
 * then reads the upgrade request, the JSON frames the client sent, the events the session emitted
 * and the returned result.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.Base64;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The live sessions against a local WebSocket server standing in for the assistant's live endpoints. */
@RunWith(RobolectricTestRunner.class)
public class LiveSessionsTest {
    private final MockWebServer server = new MockWebServer();
    /**
     * Filled on the WebSocket's thread and read on the test thread, hence synchronized.
     */
    private final List<String> received = Collections.synchronizedList(new ArrayList<>());
    /**
     * Passed as the turn's event callback; its order follows the server's messages.
     */
    private final List<Object> events = Collections.synchronizedList(new ArrayList<>());
    /**
     * Sent turns are keyed s1:3 from this event's values, as the tests assert.
     */
    private final Event turn = new Event(3L, "s1");

    @Before
    public void setUp() throws Exception {
        server.start();
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("lorrotec-settings", 0).edit()
                .putString("base_url", UrlFunctions.normalizeBaseUrl(server.url("/").toString(), true)).commit();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /** A server that answers the setup with "ready" and a text turn with the user's words, audio, text and "complete". */
    private WebSocketListener answeringServer() {
        return new WebSocketListener() {
            @Override
            public void onMessage(WebSocket socket, String text) {
                received.add(text);
                try {
                    JSONObject message = new JSONObject(text);
                    // The first frame, the setup, carries no kind and is answered with ready,
                    // including resume token r-1; frames of other kinds get no reply.
                    if (!message.has("kind")) {
                        socket.send("{\"kind\":\"ready\",\"input\":\"pcm16/16000/mono\",\"output\":\"pcm16/24000/mono\",\"resume\":\"r-1\"}");
                    } else if ("text".equals(message.optString("kind"))) {
                        // Each reply carries the sent turn key; the four replies run input, audio,
                        // text, complete, the last giving the context and text the result reports.
                        String key = message.getString("turn");
                        socket.send(new JSONObject().put("kind", "input").put("turn", key).put("text", message.getString("text")).toString());
                        socket.send(new JSONObject().put("kind", "audio").put("turn", key).put("rate", 24000)
                                .put("data", Base64.encodeToString(new byte[] {1, 2, 3, 4}, Base64.NO_WRAP)).toString());
                        socket.send(new JSONObject().put("kind", "text").put("turn", key).put("text", "پاسخ").toString());
                        socket.send(new JSONObject().put("kind", "complete").put("turn", key).put("context", "ctx-1")
                                .put("input", message.getString("text")).put("text", "پاسخ").toString());
                    }
                } catch (Exception e) {
                    // Wrapped unchecked because onMessage cannot throw JSONException.
                    throw new RuntimeException(e);
                }
            }
        };
    }

    private AppHost host() {
        // Only the detection's turn matters to these tests; it names the turn the session asks
        // about, and the other fields are empty values.
        MutableStateFlow<UiState> state = StateFlowKt.MutableStateFlow(new UiState(
                new DetectionState(turn, ListenState.THINKING, 1L), new ConversationContext(null, "", "scene", SpeechStyle.NORMAL),
                "", null, false, null, "", false, "", PlaybackStatus.Idle, null, null, false, null, new ConnectionStatus(), new ArrayList<>()));
        LiveAssistant assistant = new LiveAssistant() {
            @Override public StateFlow<UiState> getUiState() { return state; }
            // The callbacks do nothing; the tests look only at the result, the events and the sent
            // frames.
            @Override public void onError(Event t, String message) { }
            @Override public void onStatusChanged(ConnectionStatus status) { }
            @Override public void submit(Event t, String input, String spoken, String context, boolean audio) { }
        };
        return () -> assistant;
    }

    /** Runs block with the session's coroutines on one thread of their own, cancelled afterwards. */
    private Object run(java.util.function.Function<CoroutineScope, kotlin.jvm.functions.Function2<CoroutineScope, kotlin.coroutines.Continuation<? super Object>, Object>> block) throws Exception {
        // A fresh single-thread executor per run keeps the session's coroutines off the test
        // thread, and the scope's own Job lets cancel end whatever is still running.
        ExecutorService thread = Executors.newSingleThreadExecutor();
        CoroutineDispatcher dispatcher = ExecutorsKt.from(thread);
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(dispatcher.plus(JobKt.Job(null)));
        try {
            // Blocks until the suspend function that block built from the scope returns its
            // result.
            return BuildersKt.runBlocking(dispatcher, block.apply(scope));
        } finally {
            // Cancelled and shut down even when the turn throws, so nothing carries into the next
            // test.
            CoroutineScopeKt.cancel(scope, null);
            thread.shutdownNow();
        }
    }

    @Test
    public void geminiTurnSendsSetupAndGetsSpokenAnswer() throws Exception {
        server.enqueue(new MockResponse().withWebSocketUpgrade(answeringServer()));
        ResultData result = (ResultData) run(scope -> {
            GeminiLiveSession session = new GeminiLiveSession(scope, () -> { }, host(), host());
            return (s, c) -> session.runTurn("سلام", events::add, null, c);
        });

        RecordedRequest request = server.takeRequest();
        assertEquals("/api/v1/gemini/live", request.getPath());
        assertEquals("cloud", request.getHeader("X-Lorrotec-Execution-Path"));
        JSONObject setup = new JSONObject(received.get(0));
        // No earlier turn, so the setup carries empty context and resume fields.
        assertEquals("", setup.getString("context"));
        assertEquals("", setup.getString("resume"));
        JSONObject ask = new JSONObject(received.get(1));
        assertEquals("s1:3", ask.getString("turn"));
        // Text, context and transcript come from the complete message; events 1 and 2 are the
        // audio and text replies in the order sent.
        assertEquals("پاسخ", result.getText());
        assertEquals("ctx-1", result.getContext());
        assertEquals("gemini-live", result.getProvider());
        assertTrue(result.getSpokeAloud());
        assertEquals("سلام", result.getTranscript());
        assertTrue(events.get(1) instanceof AssistantOutput.AudioChunk);
        assertEquals(new AssistantOutput.TextDelta("پاسخ"), events.get(2));
    }

    @Test
    public void minimaxTurnWithImageGetsAnswer() throws Exception {
        server.enqueue(new MockResponse().withWebSocketUpgrade(answeringServer()));
        ResultData result = (ResultData) run(scope -> {
            LiveVoiceSession session = new LiveVoiceSession(scope, () -> { }, host(), () -> null);
            // The image goes in as raw bytes and arrives Base64-encoded without line breaks in the
            // turn's image field.
            return (s, c) -> session.advanceCamera("این چیه", events::add, new byte[] {-1, -40, 0, 0}, c);
        });

        assertEquals("/api/v1/minimax/live", server.takeRequest().getPath());
        JSONObject ask = new JSONObject(received.get(1));
        assertEquals("s1:3", ask.getString("turn"));
        assertEquals(Base64.encodeToString(new byte[] {-1, -40, 0, 0}, Base64.NO_WRAP), ask.getString("image"));
        assertEquals("پاسخ", result.getText());
        assertEquals("minimax", result.getProvider());
        assertEquals(new AssistantOutput.InputText("این چیه"), events.get(0));
    }
}
