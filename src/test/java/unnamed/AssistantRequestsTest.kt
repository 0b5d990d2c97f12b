/*
 * Runs two assistant request tasks against a MockWebServer that is set as the stored base_url.
 * Before each test a session with user id, a token and an expiry one hour ahead is saved through
 * ServiceEpochStore. The image-analysis task must send a multipart request to the analysis
 * endpoint with the bearer token and return the trimmed answer text and its metadata. The
 * conversation task must post its question and session as JSON, and a non-success response must
 * surface its detail as the exception message.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AssistantRequestsTest {
    private val server = MockWebServer()
    private val client by lazy { ResolverDeps("https://assistant.example") }

    @Before
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // appContext is set before save so the session has preferences to be stored in.
        ServiceEpochStore.appContext = app
        // JsonObject.put takes the value first and the key second; expires_at is in seconds, one
        // hour from now.
        ServiceEpochStore.save(JsonObject().put("u-1", "user_id")
            .put(System.currentTimeMillis() / 1000 + 3600, "expires_at").put("tok", "access_token"))
        server.start()
        // The mock server's root URL is normalized and stored as base_url, so the requests checked
        // below are the ones that reach it.
        app.getSharedPreferences("lorrotec-settings", 0).edit()
            .putString("base_url", UrlFunctions.normalizeBaseUrl(server.url("/").toString(), true)).commit()
    }

    @After
    fun stop() = server.shutdown()

    @Suppress("UNCHECKED_CAST")
    private fun run(task: Any): Any? = runBlocking { (task as suspend CoroutineScope.() -> Any?)(this) }

    /** A camera frame goes to the analysis endpoint with the token; the answer's text, id, session and cache flag come back. */
    @Test
    fun cameraFrameAnalysisGivesTheAnswer() {
        server.enqueue(MockResponse().setBody(
            """{"text_fa":" یک لیوان ","request_id":"r-1","session_id":"s-1","cached":true,"provider":"p"}"""))
        val result = run(ImageAnalysisTask(byteArrayOf(1, 2), client, "scene", "چیه؟", "v", 1.0f, false, "short", null)) as ResultData
        // The third field is null because this response has no value for it.
        assertEquals(ResultData("یک لیوان", "r-1", null, "s-1", true, "p"), result)
        val request = server.takeRequest()
        assertEquals("/api/v1/analysis", request.path)
        assertEquals("Bearer tok", request.getHeader("Authorization"))
        // The request body is multipart form data, so the question arrives as a form part named
        // "question".
        assertTrue(request.body.readUtf8().contains("name=\"question\""))
    }

    /** A typed question is posted as JSON to the conversation endpoint; a server error's detail is thrown. */
    @Test
    fun conversationQuestionGivesReplyOrServerDetail() {
        // Responses are served in the order queued: the first call gets the reply and the second
        // gets the 503.
        server.enqueue(MockResponse().setBody("""{"text_fa":"سلام","session_id":"s-2","provider":"p"}"""))
        server.enqueue(MockResponse().setResponseCode(503).setBody("""{"detail":"busy"}"""))
        val result = run(ConversationRequestCoroutine("سلام؟", "v", 1.0f, true, client, "s-1", null)) as ResultData
        // The response has no request_id, and the second field comes back as the session id "s-2";
        // cached defaults to false when it is absent.
        assertEquals(ResultData("سلام", "s-2", null, "s-2", false, "p"), result)
        val body = JSONObject(server.takeRequest().body.readUtf8())
        assertEquals("سلام؟", body.getString("question"))
        assertEquals("s-1", body.getString("session_id"))
        // The 503 body's detail field becomes the thrown exception's message.
        val error = runCatching { run(ConversationRequestCoroutine("x", "v", 1.0f, false, client, "", null)) }.exceptionOrNull()
        assertEquals("busy", error?.message)
    }
}
