package unnamed

/**
 * bringIntoView's bounds: the caller's rectangle, or when it has none the child's whole size
 * (childCoordinates.size.toRect()).
 */
class BoundsLambda(
    private val boundsProvider: Function0<Any?>,
    private val coordinates: Any?,
    private val kind: Byte,
) : Function0<Any?> {
    override fun invoke(): Any? = boundsProvider.invoke() ?: NodeUtils.sizeRect(coordinates)
}
