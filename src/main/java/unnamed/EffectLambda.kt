package unnamed

/**
 * Side-effect blocks run after a composition is applied (R8-merged, by kind): 0 hands the popup's
 * new dismiss action, properties and layout direction to its layout; 4 hands an infinite
 * animation's new initial and target values and spec to its state.
 */
class EffectLambda(
    private val a: Any?,
    private val b: Any?,
    private val c: Any?,
    private val d: Any?,
    private val kind: Byte,
) : Function0<Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind.toInt()) {
            0 -> (a as PopupLayout).updateParameters(b as Function0<Any?>?, c as PopupProperties, d as LayoutDirection)
            else -> (b as TransitionAnimationState).updateValues(a, c, d as InfiniteRepeatableSpec)
        }
    }
}
