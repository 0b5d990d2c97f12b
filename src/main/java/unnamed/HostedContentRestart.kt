package unnamed

/** Restart block of a lazy layout's hosted item content: composes the same item again. */
class HostedContentRestart(
    private val key: ContentKey,
    private val host: Any?,
    private val index: Int,
    private val item: Any?,
    private val changed: Int,
    private val kind: Byte,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        LorrotecComposeUtils.hostedContent(key, host, index, item, composer as Composer, updateChangedFlags(changed or 1))
        return Unit
    }
}
