package unnamed

/** Kind 4: the scene-photo request's update, setting the prompt as transcript and the scene context. */
class j(private val prompt: Any?, private val context: Any?, private val kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? =
        UiState.copy(value as UiState, null, context as ConversationContext, (prompt as String?) ?: "", null, false, null, null, false, null, null, null, null, false, null, null, null, 65529)
}
