package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Gives an item's size. */
interface SizeProvider

/** Looks sizes up on its own dispatcher through [load] (null: none known for the key). */
class DefaultSizeProvider(
    @JvmField val dispatcher: CoroutineContext,
    private val load: suspend (key: String, size: Long) -> PackedSize?,
) : SizeProvider {
    suspend fun lookup(key: String, size: Long): PackedSize? = load(key, size)
}

/** The lookup of [key]'s size, [size] being the size wanted. */
class SizeLookup(
    private val size: Long,
    completion: Continuation<*>?,
    private val provider: DefaultSizeProvider,
    private val key: String,
) {
    suspend fun run(): PackedSize? = provider.lookup(key, size)
}

/** The block run on the provider's dispatcher: the lookup. */
class SizeProviderTask(
    private val provider: DefaultSizeProvider,
    private val lookup: SizeLookup,
    completion: Continuation<*>?,
    kind: Byte,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        suspend { lookup.run() }.startCoroutineUninterceptedOrReturn(continuation as Continuation<PackedSize?>)
}
