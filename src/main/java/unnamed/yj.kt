package unnamed

/** Controller lambdas without captures: kind 0 keeps the UI state as it is, kind 1 also clears the transcript; kind 6 is a speech start callback that does nothing. */
class yj(private val kind: Byte) : Function1<Any?, Any?>, Function0<Any?> {
    override fun invoke(state: Any?): Any? =
        if (kind.toInt() == 1) UiState.copy(state as UiState, null, null, "", null, false, null, null, false, null, null, null, null, false, null, null, null, 65531) else state

    override fun invoke(): Any? = Unit
}
