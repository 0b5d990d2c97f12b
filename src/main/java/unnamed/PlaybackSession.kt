package unnamed

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.media.AudioTrack
import android.os.Handler
import android.os.Looper
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.delay

/**
 * Playback of the live answer's audio: one request at a time (generation), its AudioTrack, audio
 * focus (playback waits while focus is lost for a moment) and what is playing for the echo filter
 * (session). Outcomes reach the main thread through mainHandler.
 */
class PlaybackSession(context: Context) {
    @JvmField val mainHandler = Handler(Looper.getMainLooper())
    @JvmField val lock = Any()
    @JvmField val generation = AtomicLong()
    @JvmField @Volatile var audioTrack: AudioTrack? = null
    @JvmField @Volatile var session: PlaybackPositionReporter? = null
    @JvmField @Volatile var status = PlaybackStatus.Idle
    @Volatile private var focusLost = false
    private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    private var focusRequest: AudioFocusRequest? = null

    /** Makes requestId the current request and asks for transient audio focus for it. */
    fun requestFocus(requestId: Long) {
        generation.set(requestId)
        focusLost = false
        val request = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
            .setAudioAttributes(createAudioAttributes())
            .setOnAudioFocusChangeListener { change -> focusLost = change == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT }
            .build()
        focusRequest = request
        audioManager.requestAudioFocus(request)
    }

    /** Returns once requestId may play: a newer request cancels it, a transient focus loss holds it. */
    suspend fun waitForFocus(requestId: Long) {
        while (true) {
            if (requestId != generation.get()) throw CancellationException()
            if (!focusLost) return
            delay(20L)
        }
    }

    /** The request's audio started: its samples (16 kHz) from offset are what the echo filter compares with. */
    fun markPlaying(requestId: Long, samples: ShortArray, offset: Int) {
        synchronized(lock) {
            if (requestId != generation.get()) return
            session = PlaybackPositionReporter(samples, offset)
            status = PlaybackStatus.Playing
        }
    }

    fun postFailure(requestId: Long, onFailed: Function0<Any?>) {
        mainHandler.post(StatusRunnable(this, requestId, PlaybackStatus.Failed, onFailed))
    }

    /** Ends the request's playback with status, when it is still the current one. */
    fun finish(requestId: Long, status: PlaybackStatus): Boolean {
        synchronized(lock) {
            if (requestId != generation.get()) return false
            audioTrack?.release()
            audioTrack = null
            session = null
            this.status = status
        }
        focusRequest?.let { audioManager.abandonAudioFocusRequest(it) }
        focusRequest = null
        return true
    }

    companion object {
        @JvmStatic
        fun createAudioAttributes(): AudioAttributes = AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_ASSISTANT)
            .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
            .build()
    }
}
