package unnamed

/** A lazy layout item's content: the item provider's content for the item at index, under its key. */
class ItemContentLambda(private val index: Int, private val provider: ContentKey, private val key: Any?) : Function2<Any?, Any?, Any?> {
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        val changed = changedArg as Int
        if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
            provider.item(index, key, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
