package unnamed

import okhttp3.Response

/**
 * Turns a server response into its JSON (kind 3: the live capabilities); an answer that is not
 * 2xx is thrown as HttpStatusException with the server's "detail".
 */
class ResponseMapper(@Suppress("unused") private val kind: Int) : Function1<Response, Any?> {
    override fun invoke(response: Response): Any? {
        val text = response.body?.string().orEmpty()
        val json = runCatching { JsonObject(text) }.getOrElse { JsonObject() }
        if (!response.isSuccessful) {
            val detail = json.get("detail")
            throw HttpStatusException(detail as? String ?: "ارتباط با سرور برقرار نشد.", response.code)
        }
        return json
    }
}
