@file:OptIn(DelicateCoroutinesApi::class, ExperimentalCoroutinesApi::class)

package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CopyableThreadContextElement
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.ExperimentalCoroutinesApi

/**
 * Two-argument lambdas merged by R8, by kind: 17 and 18 fold a coroutine context into one whose
 * copyable thread-context elements are copied for a child (kotlinx.coroutines' foldCopies), 19
 * tells whether a context holds such an element; 9 is the body of the default composable lambda
 * (no content); 24 recomposes the main screen with the changed flags it was given.
 */
class FoldLambda(private val changed: Int, private val kind: Byte) : Function2<Any?, Any?, Any?> {
    constructor(kind: Byte) : this(0, kind)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind.toInt()) {
            17, 18 -> {
                val element = p2 as CoroutineContext.Element
                return (p1 as CoroutineContext) + if (element is CopyableThreadContextElement<*>) element.copyForChild() else element
            }
            19 -> return (p1 as Boolean) || p2 is CopyableThreadContextElement<*>
            9 -> {
                val composer = p1 as Composer
                val flags = p2 as Int
                if (!composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    composer.skipToGroupEnd()
                }
            }
            else -> LorrotecComposeUtils.mainScreen(p1 as Composer, updateChangedFlags(changed or 1))
        }
        return Unit
    }
}

private const val changedLowBitMask = 0b001_001_001_001_001_001_001_001_001_001_0
private const val changedHighBitMask = changedLowBitMask shl 1
private const val changedMask = (changedLowBitMask or changedHighBitMask).inv()

/**
 * androidx.compose.runtime's updateChangedFlags: the changed flags a restart block passes on, its
 * "same" and "different" bits turned into "static" ones.
 */
internal fun updateChangedFlags(flags: Int): Int {
    val lowBits = flags and changedLowBitMask
    val highBits = flags and changedHighBitMask
    return (flags and changedMask) or (lowBits or (highBits shr 1)) or ((lowBits shl 1) and highBits)
}
