/*
 * Asks a speech server whether speech-to-text can be used, sending one GET to its capabilities
 * endpoint through a shared client with five-second timeouts. The answer is true only for a
 * successful response whose JSON names a provider other than disabled and reports ready, and only
 * when the base URL is https and a token is stored.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.connection.RealCall;
import java.io.IOException;
import kotlin.io.CloseableKt;

public abstract class SpeechCapabilities {
    public static final OkHttpClient httpClient;

    static {
        OkHttpClient.Builder config = new OkHttpClient.Builder();
        config.connectTimeout(5L, TimeUnit.SECONDS);
        config.readTimeout(5L, TimeUnit.SECONDS);
        // With redirects off, a 3xx answer comes back as is, and isSuccessful reports false for
        // it, so the check yields false instead of following.
        config.followRedirects(false);
        config.followSslRedirects(false);
        httpClient = new OkHttpClient(config);
    }

    public static boolean isSpeechEnabled(String baseUrls) throws IOException {
        // A null from normalizeBaseUrl ends the check with false after a report, before any
        // request is sent.
        String normalizeBaseUrl = UrlFunctions.normalizeBaseUrl(baseUrls, true);
        if (normalizeBaseUrl == null) {
            Assertions.report("speech_requires_secure_origin");
            return false;
        }
        Request.Builder builder = new Request.Builder();
        builder.url(normalizeBaseUrl.concat("/api/v1/stt/capabilities"));
        ServiceEpochStore preferences = ServiceEpochStore.INSTANCE;
        String token = ServiceEpochStore.getToken();
        // The bearer header is added only when a token is stored; without one the request goes out
        // unauthenticated.
        if (!TextHelpers.isNullOrEmpty(token)) {
            token = ServiceEpochStore.getToken();
            builder.header("Authorization", "Bearer " + token);
        }
        Request request = builder.build();
        OkHttpClient client = HttpClients.forBaseUrl(httpClient, normalizeBaseUrl);
        Response execute = new RealCall(client, request, false).execute();
        boolean enabled;
        try {
            boolean currentlyEnabled = execute.isSuccessful();
            if (!currentlyEnabled) {
                enabled = false;
            } else {
                ResponseBody body = execute.body();

                String speechPreferences;
                if (body != null) {
                    speechPreferences = body.string();
                } else {
                    speechPreferences = null;
                }
                String str = speechPreferences;
                if (str == null) {
                    str = "";
                }
                // A body over 4096 characters is rejected with an IOException rather than parsed;
                // a missing body is parsed as an empty string.
                if (str.length() > 4096) {
                    throw new IOException("speech_configuration_limit");
                }
                JsonObject json = new JsonObject(str);
                String provider = json.getString("provider", "");
                boolean disabled = Objects2.equals(provider, "disabled");
                if (disabled) {
                    enabled = false;
                } else if (!TextHelpers.startsWith(normalizeBaseUrl, "https://", false)) {
                    enabled = false;
                } else {
                    currentlyEnabled = json.getBoolean("ready", false);
                    // The token is read again after the response, so one cleared during the
                    // request makes the result false.
                    boolean tokenMissing = TextHelpers.isNullOrEmpty(ServiceEpochStore.getToken());
                    enabled = currentlyEnabled && !tokenMissing;
                }
            }
        } catch (Throwable th) {
            // On any throw the response is closed through closeFinally and the throw is passed on;
            // on the normal path it is closed just before returning.
            try {
                throw th;
            } finally {
                CloseableKt.closeFinally(execute, th);
            }
        }
        execute.close();
        return enabled;
    }
}
