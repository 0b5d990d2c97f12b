package unnamed

/** A mutable holder: the controller keeps its wake-word ListenState in V. */
class ck2(@JvmField var V: Any?, private val kind: Byte) {
    constructor(kind: Byte, unused: Boolean) : this(null, kind)
}
