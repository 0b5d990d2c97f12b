package unnamed

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.ResponseBody

/**
 * Clients for one server. The server addresses in the code are the built-in defaults; the address
 * the user saved in the settings ("base_url" in "lorrotec-settings") takes their place.
 */
object HttpClients {
    /** A client whose requests to baseUrl's host go to the saved server address, when one is saved. */
    @JvmStatic
    fun forBaseUrl(client: OkHttpClient, baseUrl: String): OkHttpClient {
        val from = baseUrl.toHttpUrlOrNull() ?: return client
        return client.newBuilder().addInterceptor { chain ->
            val request = chain.request()
            val target = savedBaseUrl()
            if (target == null || request.url.host != from.host || request.url.port != from.port) {
                chain.proceed(request)
            } else {
                val url = request.url.newBuilder().scheme(target.scheme).host(target.host).port(target.port)
                    .encodedPath(target.encodedPath.trimEnd('/') + request.url.encodedPath).build()
                chain.proceed(request.newBuilder().url(url).build())
            }
        }.build()
    }

    /** ResponseBody.string() for Java callers that declare no IOException. */
    @JvmStatic
    fun bodyString(body: ResponseBody): String = body.string()

    private fun savedBaseUrl() = ServiceEpochStore.appContext
        ?.getSharedPreferences("lorrotec-settings", 0)
        ?.getString("base_url", null)
        ?.let { UrlFunctions.normalizeBaseUrl(it, true) }
        ?.toHttpUrlOrNull()
}
