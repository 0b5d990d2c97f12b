package unnamed

import android.util.Base64
import kotlinx.coroutines.channels.Channel
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

/**
 * Listener of the cloud voice socket: on open it sends the session's start message (model,
 * voice, volume and the optional prompt audio as Base64), then hands every text message to the
 * session's channel and closes the channel when the socket ends.
 */
class CloudVoiceRequest(
    private val model: String,
    private val voice: String,
    private val volume: Float,
    private val promptAudio: ByteArray?,
    private val incoming: Channel<String>,
) : WebSocketListener() {
    override fun onOpen(webSocket: WebSocket, response: Response) {
        val start = JsonObject()
            .put("start", "kind")
            .put(model, "model")
            .put(voice, "voice")
            .put(volume.toDouble(), "volume")
        if (promptAudio != null) start.put(Base64.encodeToString(promptAudio, Base64.NO_WRAP), "prompt_audio")
        webSocket.send(start.toString())
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        incoming.trySend(text)
    }

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        webSocket.close(1000, null)
        incoming.close()
    }

    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        incoming.close()
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        incoming.close()
    }
}
