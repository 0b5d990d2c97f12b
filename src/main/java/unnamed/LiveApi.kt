package unnamed

import okhttp3.Request

/** Requests of the live API: they always carry the session's token, blank or not. */
class LiveApi {
    fun buildRequest(url: String): Request = Request.Builder()
        .url(url)
        .header("Accept", "application/json")
        .header("Authorization", "Bearer " + ServiceEpochStore.authToken())
        .build()
}
