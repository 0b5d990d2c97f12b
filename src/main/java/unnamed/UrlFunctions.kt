package unnamed

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/** The assistant server address of the settings. */
object UrlFunctions {
    private val LOOPBACK = setOf("localhost", "127.0.0.1", "10.0.2.2", "::1")

    /**
     * The address as scheme://host[:port][/path] without a trailing slash, or null when it is not
     * an http(s) URL, carries user info, a query or a fragment, or is plain http to a host other
     * than this device (allowed only when allowLoopbackHttp is set).
     */
    @JvmStatic
    fun normalizeBaseUrl(input: String, allowLoopbackHttp: Boolean): String? {
        val url = input.trim().toHttpUrlOrNull() ?: return null
        if (url.username.isNotEmpty() || url.password.isNotEmpty() || url.query != null || url.fragment != null) return null
        if (!url.isHttps && !(allowLoopbackHttp && url.host in LOOPBACK)) return null
        return url.toString().trimEnd('/')
    }
}
