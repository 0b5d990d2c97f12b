package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.isActive

/**
 * Drives request-then-play interleaving for a batch of [pages].
 *
 * - The first page's request is started before the loop begins.
 * - After page N arrives, the request for page N+1 is started (prefetch) BEFORE playing page N,
 *   so the round-trip overlaps with playback.
 * - Iteration stops as soon as the scope is no longer active, [generation] no longer matches
 *   the sink's current generation, a page yields no audio, or playback fails.
 *
 * Returns the number of pages successfully played. Plays each received page via
 * [AudioSink.playWavAudio] using the captured [generation].
 */
internal class BatchRunner(
    private val session: GeminiLiveSession,
    private val pages: List<String>,
    private val sink: PlaybackSession,
    private val generation: Long,
) {

    suspend fun run(scope: CoroutineScope): Int {
        // An empty batch returns 0 before any request is started.
        if (pages.isEmpty()) return 0

        // Prime the pipeline: start the first page's request before the loop.
        var pendingSend: Deferred<ByteArray?> = scope.async {
            session.sendSpeakItems(pages, startIndex = 0)
        }

        var receivedCount = 0

        for (i in pages.indices) {
            // Checked before awaiting, so a cancelled scope or a newer sink generation stops the
            // loop without playing this page.
            if (!scope.isActive || generation != sink.generation.get()) break

            // Wait for the in-flight request to deliver this page's audio.
            val resp = pendingSend.await() ?: break

            // The last page starts no prefetch, so pendingSend stays as the request already
            // awaited.
            val nextSend: Deferred<ByteArray?>? = if (i + 1 < pages.size) {
                // Prefetch: start the request for page i + 1 now so it overlaps with playback of page i.
                val nextSendIndex = i + 1
                scope.async {
                    session.sendSpeakItem(nextSendIndex, pages)
                }
            } else {
                null
            }

            if (!sink.playWavAudio(resp, generation)) break
            // Counted only after playWavAudio returns true, so a page that fails to play is not
            // included in the result.
            receivedCount++

            if (nextSend != null) pendingSend = nextSend
        }

        return receivedCount
    }
}
