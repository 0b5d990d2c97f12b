/*
 * Runs one voice turn over a web socket. It opens the socket with a bearer token and reads JSON
 * messages that the socket listener puts into an unbounded channel, handling each one by its kind.
 * A ready message triggers a single upload of the PCM followed by a commit, and text and audio
 * deltas are checked and then forwarded to the listener. A complete message returns the
 * accumulated reply, while an error message or a closed channel throws.
 */
package unnamed

import okhttp3.OkHttpClient
import okhttp3.Request
import okio.ByteString.Companion.toByteString
import android.util.Base64
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.ensureActive
import kotlin.math.min
import kotlin.coroutines.Continuation

/** An open cloud-voice session: PCM in, AI voice out, over one socket. */
class CloudVoiceSession(
    private val pcmData: ByteArray,
    private val client: TypedHolder,
    private val listener: VoiceEventListener,
    private val model: String,
    private val voice: String,
    private val volume: Float,
    private val promptAudio: ByteArray?,
) : suspend (CoroutineScope) -> ResultData? {
    /** The form the turn's client starts it in, as a suspend block (the completion is unused). */
    constructor(
        pcmData: ByteArray, client: TypedHolder, listener: VoiceEventListener, model: String, voice: String,
        volume: Float, promptAudio: ByteArray?, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : this(pcmData, client, listener, model, voice, volume, promptAudio)

    override suspend fun invoke(scope: CoroutineScope): ResultData? = invokeSuspend(scope)

    suspend fun invokeSuspend(scope: CoroutineScope): ResultData? {
        // Accepts an even byte count from 3,200 to 960,000, so an odd size such as 3,201 fails
        // with IllegalArgumentException before any socket is opened.
        require(pcmData.size in 3_200..960_000 && pcmData.size % 2 == 0)
        var heard = ""
        var spoke = false
        var sent = false
        val baseUrl = "https://api.example".trimEnd('/')
        val incoming = Channel<String>(Channel.UNLIMITED)
        val request = Request.Builder().apply {
            // Swapping the scheme turns https into wss and http into ws, and the voice path is
            // appended to the trimmed base.
            url(baseUrl.replace("https://", "wss://").replace("http://", "ws://") + "/api/v1/cloud/voice")
            header("Authorization", "Bearer " + ServiceEpochStore.token)
        }.build()
        val session = HttpClients.forBaseUrl(client.value as OkHttpClient, baseUrl).newWebSocket(
            request,
            CloudVoiceRequest(model, voice, volume, promptAudio, incoming),
        )
        val iterator = incoming.iterator()
        try {
            while (true) {
                // hasNext suspends until a message arrives and returns false only once the channel
                // is closed, so a dropped connection ends the turn with an error rather than a
                // null result.
                if (!iterator.hasNext()) error("cloud_voice_disconnected")
                val data = JsonObject(iterator.next())
                when (data.getString("kind")) {
                    "ready" -> {
                        // A second ready message would upload the audio twice, so it fails this
                        // check instead.
                        check(!sent)
                        sent = true
                        // Streams the PCM in 3200-byte binary frames, then commits the input.
                        for (offset in 0 until pcmData.size step 3_200) {
                            // Each chunk checks for cancellation and caps the socket's outgoing
                            // queue, so a stalled connection fails instead of buffering without
                            // limit; for example, 4,000 bytes go out as one 3,200-byte frame and
                            // one 800-byte frame.
                            scope.coroutineContext.ensureActive()
                            check(session.queueSize() < 4_000_000L)
                            check(session.send(pcmData.toByteString(offset, min(3_200, pcmData.size - offset))))
                        }
                        check(session.send("commit"))

                    }
                    "input" -> listener.onEvent(VoiceInputEvent(data.getString("text")))
                    "text" -> {
                        val delta = data.getString("text")
                        heard += delta
                        // The accumulated reply is capped at 12,000 characters, and a delta that
                        // crosses the cap throws and ends the session.
                        check(heard.length <= 12_000)
                        listener.onEvent(VoiceTextEvent(delta))
                    }
                    "audio" -> {
                        // Only 24,000 Hz audio is accepted, in decoded chunks of 2 to 12,000 bytes
                        // with an even length.
                        check(data.getInt("rate") == 24_000)
                        val bytes = Base64.decode(data.getString("data"), Base64.NO_WRAP)
                        check(bytes.size in 2..12_000 && bytes.size % 2 == 0)
                        spoke = true
                        listener.onEvent(VoiceAudioEvent(bytes))
                    }
                    "complete" -> {
                        // Completion requires that at least one audio chunk arrived and that the
                        // accumulated text is not blank, otherwise the turn fails.
                        check(spoke && heard.isNotBlank())
                        return ResultData(
                            text = heard,
                            id = "cloud-voice",
                            audio = null,
                            context = data.getString("context"),
                            provider = "cloud",
                            spokeAloud = true,
                            transcript = data.getString("input"),
                        )
                    }
                    "error" -> error(data.optString("text", "cloud_voice_failed"))
                }
            }
        } finally {
            // Runs on success, error and cancellation alike, so the socket is cancelled and the
            // channel closed however the loop ends.
            session.cancel()
            incoming.close()
        }
    }
}
