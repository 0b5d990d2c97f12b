/*
 * Plays a stream of 16-bit mono 24 kHz PCM chunks through a streaming AudioTrack for one request,
 * keeping a 16 kHz resampled copy in allAudio. The track is stored on playbackSession under its
 * lock only while requestId still equals the session generation, and each chunk and each write
 * first waits for focus. Once the channel closes, the job waits for the play head to reach the
 * written frame count and then posts Completed. Cancellation is rethrown, other exceptions are
 * posted as a failure, and the channel is cancelled in every case.
 */
package unnamed

import android.media.AudioFormat
import android.media.AudioTrack
import android.os.SystemClock
import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.Channel

class LiveAudioPlaybackJob(
    private val playbackSession: PlaybackSession,
    private val requestId: Long,
    private val audioChannel: Channel<Any?>,
    private val onCompleted: Function0<Any?>,
    private val onFailed: Function0<Any?>
) {
    suspend operator fun invoke() {
        try {
            try {
                playbackSession.requestFocus(requestId)

                val minBuffer = AudioTrack.getMinBufferSize(
                    24000,
                    AudioFormat.CHANNEL_OUT_MONO,
                    AudioFormat.ENCODING_PCM_16BIT
                )
                // A nonpositive minimum (an error code) falls back to 12000 bytes, and 12000 is
                // also the floor: 6000 frames, or 250 ms at 24 kHz.
                val bufferSize = maxOf(
                    if (minBuffer > 0) minBuffer else 12000,
                    12000
                )

                val track = AudioTrack.Builder()
                    .setAudioAttributes(PlaybackSession.createAudioAttributes())
                    .setAudioFormat(
                        AudioFormat.Builder()
                            .setSampleRate(24000)
                            .setChannelMask(AudioFormat.CHANNEL_OUT_MONO)
                            .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                            .build()
                    )
                    .setTransferMode(AudioTrack.MODE_STREAM)
                    .setBufferSizeInBytes(bufferSize)
                    .build()

                synchronized(playbackSession.lock) {
                    // If the session generation has moved past requestId, the unused track is
                    // released and the job ends as cancelled.
                    if (requestId != playbackSession.generation.get()) {
                        track.release()
                        throw CancellationException()
                    }
                    check(track.state == AudioTrack.STATE_INITIALIZED)
                    playbackSession.audioTrack = track
                }

                // 4,800,000 samples is 300 s at 16 kHz. This matches the 7,200,000-frame limit at
                // 24 kHz below, provided the resampler emits two samples for every three frames.
                val allAudio = ShortArray(4800000)
                var totalWritten = 0
                var started = false
                var totalFrames = 0

                val chunks = audioChannel.iterator()
                while (chunks.hasNext()) {
                    val chunk = chunks.next() as ByteArray
                    playbackSession.waitForFocus(requestId)
                    val frames = chunk.size / 2
                    // The limit is checked before the copy, so allAudio's bounds hold for the
                    // whole stream.
                    if (totalFrames + frames > 7200000) {
                        throw IllegalStateException("live_response_audio_limit")
                    }

                    val samples = UiUtils.resampleTo16k(
                        chunk,
                        24000,
                        1,
                        16,
                        false
                    ) ?: ShortArray(0)
                    System.arraycopy(samples, 0, allAudio, totalWritten, samples.size)
                    totalWritten += samples.size
                    // Playback starts, and the session is marked playing with allAudio, only after
                    // the first chunk has been copied in.
                    if (!started) {
                        track.play()
                        playbackSession.markPlaying(requestId, allAudio, 0)
                        started = true
                    }

                    var offset = 0
                    // A blocking write can accept fewer bytes than asked, so the loop resumes from
                    // offset. Zero or a negative error code aborts the job.
                    while (offset < chunk.size) {
                        playbackSession.waitForFocus(requestId)
                        val size = chunk.size - offset
                        val written = track.write(chunk, offset, size, AudioTrack.WRITE_BLOCKING)
                        if (written <= 0) {
                            throw AudioWriteException("live_audio_write_failed: $written")
                        }
                        offset += written
                    }

                    totalFrames += frames
                    // The head position counts 24 kHz frames and is reported in 16 kHz units; for
                    // example, 24000 frames becomes 16000.
                    playbackSession.session?.let {
                        PlaybackPositionReporter.setPlaybackPositionState(
                            it,
                            ((track.playbackHeadPosition * 16000L) / 24000L).toInt(),
                            SystemClock.elapsedRealtime()
                        )
                    }
                    chunk.fill(0)
                }

                // No chunk ever arrived, so there is nothing to drain and completion is posted at
                // once.
                if (!started) {
                    postCompleted()
                    return
                }

                // Wait until every written frame has played; give up if the head stops moving.
                var lastProgressAt = SystemClock.elapsedRealtime()
                var lastPlaybackHead = track.playbackHeadPosition
                while (track.playbackHeadPosition < totalFrames) {
                    playbackSession.waitForFocus(requestId)
                    val playbackHead = track.playbackHeadPosition
                    if (playbackHead != lastPlaybackHead) {
                        lastPlaybackHead = playbackHead
                        lastProgressAt = SystemClock.elapsedRealtime()
                    }
                    // The 15 s limit counts from the last change in head position, and the head is
                    // polled every 20 ms.
                    if (SystemClock.elapsedRealtime() - lastProgressAt >= 15000L) {
                        throw IllegalStateException("live_audio_drain_timeout")
                    }
                    delay(20L)
                }
                postCompleted()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                playbackSession.postFailure(requestId, onFailed)
            }
        } finally {
            audioChannel.cancel(null)
        }
    }

    /**
     * Completion runs through a StatusRunnable posted to the session's main handler, not on this
     * coroutine.
     */
    private fun postCompleted() {
        playbackSession.mainHandler.post(
            StatusRunnable(playbackSession, requestId, PlaybackStatus.Completed, onCompleted)
        )
    }
}
