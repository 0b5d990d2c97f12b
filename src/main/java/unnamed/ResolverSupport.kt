package unnamed

/** Key of an element, for grouping and counting. */
fun interface KeySelector {
    fun keyOf(element: Any?): Any?
}

/** Whether two list items show the same content. */
interface ContentComparator {
    fun isSameContent(oldItem: Any?, newItem: Any?): Boolean
}

/** Told each new value of an observed source; also a Flow collected through runSuspending. */
interface DataFlow : SourceFlow {
    fun onValueChanged(value: Any?)
}

/** The initial value of ResolverDeps' type-12 state. */
class EmptyValue private constructor() {
    companion object {
        @JvmField
        val INSTANCE = EmptyValue()
    }
}

/** Initial primary value of ResolverDeps type 13. */
class InitialPrimaryValue private constructor() {
    companion object {
        @JvmField
        val INSTANCE = InitialPrimaryValue()
    }
}

/** Initial secondary value of ResolverDeps type 13. */
class InitialSecondaryValue private constructor() {
    companion object {
        @JvmField
        val INSTANCE = InitialSecondaryValue()
    }
}

/** A value kept in ResolverDeps' type-27 state. */
class ObservedValue

/** The owner scope of ResolverDeps' type-27 state. */
class StateScope
