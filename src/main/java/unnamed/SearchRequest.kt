/*
 * Runs one search page as a coroutine body. invoke starts run in the caller's continuation, and
 * run fetches the page from ApiClient and writes results, hasMore, page and message; a finally
 * block clears the loading flag. Every write is guarded by comparing the shared request counter
 * with the id captured at creation, so only the newest request changes the states.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * One page of the conversation search (`history?query=...&offset=...`, pages of 20): its
 * conversations replace the results or, appending, follow them; the answer of a request that a
 * newer one has overtaken is dropped.
 */
class SearchRequest(
    private val pageIndex: Int, private val encodedQuery: String, private val requestId: Int, private val append: Boolean,
    private val requestCounter: Any, private val results: Any, private val hasMore: Any, private val page: Any,
    private val message: Any, private val loading: Any, completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Any?>, Any?> {
    private val block: suspend () -> Unit = { run() }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? =
        block.startCoroutineUninterceptedOrReturn(continuation)

    @Suppress("UNCHECKED_CAST")
    private suspend fun run() {
        // The counter is read at each use, so a bump made while the request is suspended is seen
        // after it resumes.
        val current = { (requestCounter as MutableState<Any?>).value == requestId }
        try {
            // The offset counts items: pageIndex 2 asks for offset 40. The query is inserted as
            // given.
            val answer = ApiClient.request("history?query=$encodedQuery&offset=${pageIndex * PAGE}")
            if (!current()) return
            val found = answer.getArray("conversations").items
            // Appending keeps the earlier pages first. A full page of 20 then sets hasMore, even
            // if the next page turns out empty.
            val shown = if (append) (results as MutableState<Any?>).value as List<Any?> + found else found.toList()
            (results as MutableState<Any?>).value = shown
            (hasMore as MutableState<Any?>).value = found.size >= PAGE
            (page as MutableState<Any?>).value = pageIndex + 1
            (message as MutableState<Any?>).value = if (shown.isEmpty()) "گفتگویی پیدا نشد." else ""
        } catch (e: CancellationException) {
            // Cancellation is rethrown so it ends the coroutine instead of showing up as an error
            // message.
            throw e
        } catch (e: Exception) {
            if (current()) (message as MutableState<Any?>).value = e.message ?: "ارتباط با سرور برقرار نشد."
        } finally {
            // This write is guarded too, so an overtaken request cannot clear the loading flag of
            // the newer one that is still running.
            if (current()) (loading as MutableState<Any?>).value = false
        }
    }

    private companion object {
        const val PAGE = 20
    }
}
