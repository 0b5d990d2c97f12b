/*
 * Runs ListUtils.update with this context, passing true whenever mode is nonzero.
 */
package unnamed

import android.content.Context

class ContextTask(
    private val context: Context,
    private val mode: Byte
) {
    suspend operator fun invoke() {
        ListUtils.update(context, mode != 0.toByte())
    }
}
