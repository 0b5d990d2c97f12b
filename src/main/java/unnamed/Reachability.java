package unnamed;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Whether a server answers at all: any HTTP response within the timeout counts as reachable. The
 * server is asked at the saved address, as every client built through HttpClients.forBaseUrl is.
 */
public final class Reachability {
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
        .connectTimeout(3, TimeUnit.SECONDS)
        .readTimeout(3, TimeUnit.SECONDS)
        .followRedirects(false)
        .build();

    private Reachability() {
    }

    public static boolean isReachable(String url) {
        Request request = new Request.Builder().url(url).head().build();
        try (Response response = HttpClients.forBaseUrl(CLIENT, url).newCall(request).execute()) {
            return response.code() > 0;
        } catch (Exception e) {
            return false;
        }
    }
}
