package unnamed

/**
 * A mutable holder: the controller keeps its wake-word ListenState in V. Kind 15 is the resolver
 * of a DelegatingFuture (CameraX FutureChain): it hands the chain its completer, once.
 */
class ck2(@JvmField var V: Any?, private val kind: Byte) : CompleterResolver {
    constructor(kind: Byte, unused: Boolean) : this(null, kind)

    override fun setResult(completer: ResultCompleter): Any {
        val chain = V as DelegatingFuture
        Require.check("The result can only set once!", chain.completer == null)
        chain.completer = completer
        return "FutureChain[$chain]"
    }
}
