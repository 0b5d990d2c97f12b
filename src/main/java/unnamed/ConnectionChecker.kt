package unnamed

import kotlinx.coroutines.CoroutineScope
class ConnectionChecker(val stateHolder: e53, val notify: Boolean, completion: sd0?) : b13(2, completion), y01 {
    var started = false

    override fun g(o: Any?, o1: Any?): Any? {
        val scope = o as CoroutineScope
        return (p(o1 as sd0, scope) as ConnectionChecker).r(xa3.a)
    }

    override fun p(sd: sd0, o: Any?): sd0 {
        return ConnectionChecker(stateHolder, notify, sd)
    }

    override fun r(o: Any?): Any? {
        val z = started
        var text: le? = null
        val unit: Any = xa3.a
        if (z) {
            if (z) {
                wt1.o(o)
                return unit
            }
            rg.s("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        wt1.o(o)
        val holder = stateHolder
        // Only a selection that is not collapsed yields text to copy.
        if (!l63.c(holder.l().b)) {
            text = zy1.l(holder.l())
            // The text is captured before the selection collapses, so notify does not affect what
            // is copied.
            if (notify) {
                // Collapse the selection to its end
                val end = l63.e(holder.l().b)
                val value = e53.b(holder.l().a, ns1.b(end, end))
                holder.c.j(value)
                holder.r(c61.None)
            }
        }
        if (text != null) {
            // With no clipboard the text is dropped and the call still returns unit.
            val clipboard = holder.g
            if (clipboard != null) {
                val entry = nd1.P(text)
                started = true
                (clipboard as f6).a(entry)
                val suspended = ff0.COROUTINE_SUSPENDED
                if (unit === suspended) {
                    return suspended
                }
            }
        }
        return unit
    }
}
