package unnamed

import android.os.SystemClock

/** Kind 17: the controller's clock, milliseconds since boot. */
class o3(private val kind: Byte) : Function0<Any?> {
    override fun invoke(): Any? = SystemClock.elapsedRealtime()
}
