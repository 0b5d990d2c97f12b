package unnamed

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFormat
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.media.AudioTrack
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import java.nio.ByteBuffer
import java.nio.ByteOrder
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
        focusRequest?.let { audioManager.abandonAudioFocusRequest(it) }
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

    /**
     * Plays one WAV page (PCM16, mono or stereo) of requestId to its end. False when requestId is no
     * longer the current request, the bytes hold no PCM16 audio, or the track fails or stalls.
     */
    suspend fun playWavAudio(wav: ByteArray, requestId: Long): Boolean {
        if (requestId != generation.get()) return false
        val wave = ByteBuffer.wrap(wav).order(ByteOrder.LITTLE_ENDIAN)
        if (wav.size < 12 || String(wav, 0, 4, Charsets.US_ASCII) != "RIFF" || String(wav, 8, 4, Charsets.US_ASCII) != "WAVE") return false
        var channels = 0
        var rate = 0
        var bits = 0
        var dataStart = -1
        var dataEnd = -1
        var pos = 12
        while (pos + 8 <= wav.size) {
            val size = wave.getInt(pos + 4)
            val start = pos + 8
            // A size past the end (as a stream's header may give) is cut at the end of the bytes.
            val end = if (size < 0 || size > wav.size - start) wav.size else start + size
            when (String(wav, pos, 4, Charsets.US_ASCII)) {
                "fmt " -> if (end - start >= 16) {
                    channels = wave.getShort(start + 2).toInt()
                    rate = wave.getInt(start + 4)
                    bits = wave.getShort(start + 14).toInt()
                }
                "data" -> { dataStart = start; dataEnd = end }
            }
            pos = end + ((end - start) and 1)
        }
        if (bits != 16 || channels !in 1..2 || rate <= 0 || dataStart < 0) return false
        val frameSize = 2 * channels
        val pcm = wav.copyOfRange(dataStart, dataEnd - (dataEnd - dataStart) % frameSize)
        if (pcm.isEmpty()) return false
        val channelMask = if (channels == 1) AudioFormat.CHANNEL_OUT_MONO else AudioFormat.CHANNEL_OUT_STEREO
        val minBuffer = AudioTrack.getMinBufferSize(rate, channelMask, AudioFormat.ENCODING_PCM_16BIT)
        var track: AudioTrack? = null
        try {
            track = AudioTrack.Builder()
                .setAudioAttributes(createAudioAttributes())
                .setAudioFormat(
                    AudioFormat.Builder()
                        .setSampleRate(rate)
                        .setChannelMask(channelMask)
                        .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                        .build()
                )
                .setTransferMode(AudioTrack.MODE_STREAM)
                .setBufferSizeInBytes(maxOf(minBuffer, 12000))
                .build()
            synchronized(lock) {
                if (requestId != generation.get() || track.state != AudioTrack.STATE_INITIALIZED) return false
                audioTrack = track
            }
            waitForFocus(requestId)
            track.play()
            markPlaying(requestId, UiUtils.resampleTo16k(pcm, rate, channels, 16, false) ?: ShortArray(0), 0)
            var offset = 0
            while (offset < pcm.size) {
                waitForFocus(requestId)
                val written = track.write(pcm, offset, pcm.size - offset, AudioTrack.WRITE_BLOCKING)
                if (written <= 0) return false
                offset += written
            }
            // Wait until every frame has played; a head that stops moving for 15 s fails the page.
            val frames = pcm.size / frameSize
            var lastHead = track.playbackHeadPosition
            var lastProgressAt = SystemClock.elapsedRealtime()
            while (track.playbackHeadPosition < frames) {
                waitForFocus(requestId)
                val head = track.playbackHeadPosition
                if (head != lastHead) {
                    lastHead = head
                    lastProgressAt = SystemClock.elapsedRealtime()
                }
                if (SystemClock.elapsedRealtime() - lastProgressAt >= 15000L) return false
                delay(20L)
            }
            return requestId == generation.get()
        } catch (e: CancellationException) {
            // A newer request ends the page; any other cancellation goes on.
            if (requestId != generation.get()) return false
            throw e
        } catch (e: Exception) {
            return false
        } finally {
            synchronized(lock) {
                if (track != null && audioTrack === track) audioTrack = null
            }
            track?.release()
        }
    }

    companion object {
        @JvmStatic
        fun createAudioAttributes(): AudioAttributes = AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_ASSISTANT)
            .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
            .build()
    }
}
