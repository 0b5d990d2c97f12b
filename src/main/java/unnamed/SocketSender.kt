package unnamed

import okhttp3.WebSocket
import okio.ByteString.Companion.toByteString

/** The sending side of a live conversation's socket. */
class SocketSender(private val webSocket: WebSocket) {
    fun send(text: String): Boolean = webSocket.send(text)

    /** Sends PCM as a binary frame; the bytes are copied, so the caller may wipe its buffer. */
    fun sendBytes(pcm: ByteArray): Boolean = webSocket.send(pcm.toByteString())

    fun close(reason: String?, code: Int) {
        webSocket.close(code, reason)
    }

    fun close() {
        webSocket.close(1000, null)
    }
}
