package unnamed

/** Key of an element, for grouping and counting. */
fun interface KeySelector {
    fun keyOf(element: Any?): Any?
}

/** Whether two list items show the same content. */
interface ContentComparator {
    fun isSameContent(oldItem: Any?, newItem: Any?): Boolean
}

/** Told each new value of an observed source. */
interface DataFlow {
    fun onValueChanged(value: Any?)
}

/** The initial value of ResolverDeps' type-12 state. */
object EmptyValue

/** Initial primary value of ResolverDeps type 13. */
object InitialPrimaryValue

/** Initial secondary value of ResolverDeps type 13. */
object InitialSecondaryValue

/** A value kept in ResolverDeps' type-27 state. */
class ObservedValue

/** The owner scope of ResolverDeps' type-27 state. */
class StateScope
