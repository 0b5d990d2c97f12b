package unnamed;

/** The server whose readiness the health probe asks for: its base URL and the OkHttp client to ask with. */
public final class HealthClient {
    public final Object baseUrl;
    public final Object httpClient;

    public HealthClient(String baseUrl, okhttp3.OkHttpClient httpClient) {
        this.baseUrl = baseUrl;
        this.httpClient = httpClient;
    }
}
