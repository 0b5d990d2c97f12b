/*
 * Stores a session with token tok that expires an hour ahead, then asks SpeechCapabilities about a
 * MockWebServer whose reply reports a ready provider. The answer must still be false because the
 * URL is plain http. The recorded request must hit the capabilities path, with a bearer header
 * built from the stored token.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SpeechCapabilitiesTest {
    /** The capabilities request carries the session token; a ready provider over plain http still counts as off. */
    @Test
    public void capabilitiesAskedWithTokenAndPlainHttpStaysOff() throws Exception {
        ServiceEpochStore.appContext = RuntimeEnvironment.getApplication();
        ServiceEpochStore.save(new JsonObject().put("u-1", "user_id")
            .put(System.currentTimeMillis() / 1000 + 3600, "expires_at").put("tok", "access_token"));
        try (MockWebServer server = new MockWebServer()) {
            server.enqueue(new MockResponse().setBody("{\"provider\":\"vosk\",\"ready\":true}"));
            server.start();
            assertFalse(SpeechCapabilities.isSpeechEnabled(server.url("/").toString()));
            // takeRequest blocks until the server has recorded the call that isSpeechEnabled made.
            RecordedRequest request = server.takeRequest();
            assertEquals("/api/v1/stt/capabilities", request.getPath());
            assertEquals("Bearer tok", request.getHeader("Authorization"));
        }
    }
}
