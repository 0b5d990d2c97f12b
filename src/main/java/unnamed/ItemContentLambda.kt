package unnamed

/**
 * Two merged lambdas. (index, provider, key): a lazy layout item's content, the item provider's
 * content for the item at index, under its key. (itemLabel, selectedItem, onItemSelected): one choice
 * of UiUtils.drawItemList, a labeled block selected while it is selectedItem; a tap hands it to
 * onItemSelected.
 */
class ItemContentLambda private constructor(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    @Suppress("UNUSED_PARAMETER") choice: Boolean,
) : Function2<Any?, Any?, Any?>, Function4<Any?, Any?, Any?, Any?, Any?> {
    constructor(index: Int, provider: ContentKey, key: Any?) : this(index, provider, key, false)

    constructor(itemLabel: Function1<Any?, Any?>, selectedItem: Any?, onItemSelected: Function1<Any?, Any?>) :
        this(itemLabel, selectedItem, onItemSelected, true)

    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        val changed = changedArg as Int
        if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
            (second as ContentKey).item(first as Int, third, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /** One choice of drawItemList: (item, modifier, composer, changed). */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(item: Any?, modifier: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        val label = (first as Function1<Any?, Any?>).invoke(item) as String
        val onItemSelected = third as Function1<Any?, Any?>
        val text = ComposableLambdaImpl(-1690690855, true, { c: Any?, _: Any? ->
            b63.b(label, null, t50.l, 0L, 0L, null, 0L, 0, false, 0, 0, e60.d, c as z11, 0, 0, 131064)
            Unit
        })
        UiUtils.drawLabeledBlock(label, item == second, { onItemSelected.invoke(item); Unit }, modifier as yu1, false, text, composer, 0, 16)
        return Unit
    }
}
