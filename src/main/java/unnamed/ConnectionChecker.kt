/*
 * A two-argument coroutine body that reads the text state of an e53 and, when TextSpanRange.c
 * returns false for its selection, takes zy1.l of that state as an AnnotatedText. With notify set,
 * it also passes a new value built by e53.b to holder.c and then calls holder.r(c61.None). The
 * taken text is then wrapped by nd1.P and handed to holder.g, cast to f6, when g is not null.
 * invoke builds a fresh instance through create before running it, and started tells a first entry
 * apart from a resumption.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE")
package unnamed
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineScope
class ConnectionChecker(val stateHolder: e53, val notify: Boolean, completion: Continuation<Any?>?) : BaseCoroutine(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Set just before the hand-off to holder.g, so a resumption of this instance only rethrows a
     * stored failure and returns Unit instead of repeating the hand-off.
     */
    var started = false

    override fun invoke(o: Any?, o1: Any?): Any? {
        val scope = o as CoroutineScope
        // create does not keep the scope; each call runs a new instance that shares stateHolder
        // and notify with this one.
        return (create(o1 as Continuation<Any?>, scope) as ConnectionChecker).invokeSuspend(Unit)
    }

    override fun create(sd: Continuation<Any?>, o: Any?): Continuation<Any?> {
        return ConnectionChecker(stateHolder, notify, sd)
    }

    override fun invokeSuspend(o: Any?): Any? {
        val z = started
        var text: AnnotatedText? = null
        val unit: Any = Unit
        if (z) {
            if (z) {
                ResultChecks.throwIfFailure(o)
                return unit
            }
            Preconditions.s("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        ResultChecks.throwIfFailure(o)
        val holder = stateHolder
        // When TextSpanRange.c returns true for the selection, text stays null and the body
        // returns Unit without touching the holder.
        if (!TextSpanRange.c(holder.l().selection)) {
            text = zy1.l(holder.l())
            if (notify) {
                // Collapse the selection to its end
                val end = TextSpanRange.e(holder.l().selection)
                val value = e53.b(holder.l().text, TextSpanRange.b(end, end))
                holder.c.invoke(value)
                holder.r(c61.None)
            }
        }
        // The hand-off needs both the text and holder.g to be non-null; when g is null, it is
        // skipped without any error.
        if (text != null) {
            val clipboard = holder.g
            if (clipboard != null) {
                val entry = nd1.P(text)
                started = true
                (clipboard as f6).a(entry)
                val suspended = COROUTINE_SUSPENDED
                if (unit === suspended) {
                    return suspended
                }
            }
        }
        return unit
    }
}
