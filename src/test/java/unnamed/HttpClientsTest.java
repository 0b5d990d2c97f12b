/*
 * Checks how a saved server address is normalized and then used: one test sends a request for the
 * built-in host through HttpClients.forBaseUrl and sees it arrive at a local MockWebServer, the
 * other runs normalizeBaseUrl over accepted and refused addresses.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HttpClientsTest {
    /** The server address saved in the settings takes the place of the built-in host, path kept. */
    @Test
    public void savedServerAddressReplacesBuiltInHost() throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            server.enqueue(new MockResponse().setBody("{}"));
            server.start();
            Context context = RuntimeEnvironment.getApplication();
            // MockWebServer listens on a plain-http loopback address, which the true flag lets
            // through; the false case below refuses it.
            String saved = UrlFunctions.normalizeBaseUrl(server.url("/").toString(), true);
            context.getSharedPreferences("lorrotec-settings", 0).edit().putString("base_url", saved).commit();

            // Built for the built-in host; the saved address is what the request actually reaches.
            OkHttpClient client = HttpClients.forBaseUrl(new OkHttpClient(), "https://api.example");
            try (Response response = client.newCall(new Request.Builder().url("https://api.example/api/v1/auth/otp/request").build()).execute()) {
                assertEquals(200, response.code());
            }
            // Only the host was swapped: the recorded path matches the requested one.
            assertEquals("/api/v1/auth/otp/request", server.takeRequest().getPath());
        }
    }

    /** Plain http is accepted only for this device; other addresses, queries and user info are refused. */
    @Test
    public void serverAddressRules() {
        // Surrounding spaces and the trailing slash are dropped.
        assertEquals("https://host.example/base", UrlFunctions.normalizeBaseUrl(" https://host.example/base/ ", true));
        assertNull(UrlFunctions.normalizeBaseUrl("http://host.example", true));
        assertNull(UrlFunctions.normalizeBaseUrl("http://127.0.0.1:8080", false));
        assertNull(UrlFunctions.normalizeBaseUrl("https://host.example/?a=1", true));
        assertNull(UrlFunctions.normalizeBaseUrl("https://user@host.example", true));
        assertNull(UrlFunctions.normalizeBaseUrl("ftp://host.example", true));
    }
}
