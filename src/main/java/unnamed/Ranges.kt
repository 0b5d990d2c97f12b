package unnamed

import androidx.compose.runtime.MonotonicFrameClock
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object Ranges {
    /** kotlin.ranges `from until to`. */
    @JvmStatic
    fun until(from: Int, to: Int): IntRange = from until to

    /** The frame clock of the context (androidx.compose.runtime monotonicFrameClock). */
    @JvmStatic
    fun frameClock(context: CoroutineContext): MonotonicFrameClock =
        context[MonotonicFrameClock] ?: error("A MonotonicFrameClock is not available in this CoroutineContext.")

    /** kotlin.ranges coerceIn(value, min, max). */
    @JvmStatic
    fun clamp(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)

    /**
     * One Vosk reading as a RecognitionResult: the final `text` (or the `partial` text), its
     * confidence the mean of the words' `conf` in `result` (or `partial_result`) and its score the
     * lowest of them; both null when the recognizer gave no words. A blank or broken reading is an
     * empty text.
     */
    @JvmStatic
    fun parseResult(json: String?, isFinal: Boolean): RecognitionResult {
        val reading = try {
            JsonObject(json ?: "{}").json
        } catch (e: Exception) {
            return RecognitionResult("", isFinal, null, null, null as String?)
        }
        val text = reading.optString(if (reading.has("text") || isFinal) "text" else "partial", "").trim()
        val words = reading.optJSONArray("result") ?: reading.optJSONArray("partial_result")
        val confs = (0 until (words?.length() ?: 0)).mapNotNull { words!!.optJSONObject(it)?.optDouble("conf") }
            .filter { !it.isNaN() }
        if (confs.isEmpty()) return RecognitionResult(text, isFinal, null, null, null as String?)
        return RecognitionResult(text, isFinal, confs.average(), confs.min(), null as String?)
    }
}

/** Runs onFrame with the next frame's time in nanoseconds (MonotonicFrameClock.withFrameNanos). */
/** withFrameNanos in the form of the hand-written coroutine bodies, which pass their continuation last. */
fun MonotonicFrameClock.awaitFrame(onFrame: Function1<Long, Any?>, continuation: Continuation<Any?>): Any? =
    suspend { withFrameNanos { onFrame.invoke(it) } }.startCoroutineUninterceptedOrReturn(continuation)

suspend fun <R> MonotonicFrameClock.withFrame(onFrame: (Long) -> R): R = withFrameNanos(onFrame)
