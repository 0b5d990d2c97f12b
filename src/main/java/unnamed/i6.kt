package unnamed

import kotlin.jvm.internal.Ref

/**
 * The streamed answer so far (text.element): kind 1 puts it in the turn's message as the reply;
 * kind 2, the update of the SpeechStarted transition, makes it the spoken text.
 */
class i6(private val text: Ref.ObjectRef<*>, private val kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        val current = text.element as String
        if (kind.toInt() == 2) {
            return UiState.copy(value as UiState, null, null, null, null, false, null, null, false, current, null, null, null, false, null, null, null, 65279)
        }
        return ChatMessage.copy(value as ChatMessage, null, current, null, null, null, 253)
    }
}
