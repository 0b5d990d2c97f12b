package unnamed

/**
 * The text chat's input bar: the message field (its placeholder the app's own) with send, and the
 * photo, attach and stop buttons. enabled is the chat's "not busy" (AssistantScreen passes !busy):
 * send, photo and attach are offered when no request is running (send when there is text). Stop is always
 * offered: the answer on its way stops, and with none the controller's stop finds nothing to end.
 */
object ChatInput {
    @JvmStatic
    fun inputBar(
        input: String, onInputChange: Function1<Any?, Any?>, onSend: Function0<Any?>, modifier: Modifier?,
        enabled: Boolean, placeholder: Any?, onTakePhoto: Function0<Any?>, onAttach: Function0<Any?>, onStop: Function0<Any?>,
        composer: Composer, changed: Int,
    ) {
        composer.startRestartGroup(1120493826)
        node(composer, ComposeSupport.testTag(modifier ?: EmptyModifier.INSTANCE, "chat-input")) {
            node(composer, EmptyModifier.INSTANCE.then(TestTagElement("chat-input-field")).then(SemanticsElement { receiver ->
                val config = receiver as ActionCallback
                config.onResult(SemanticsProperties.EDITABLE_TEXT, input)
                SemanticsProperties.setText(config) { text: Any? ->
                    onInputChange.invoke(text)
                    true
                }
                Unit
            })) {
                composer.startReplaceGroup(1120493900)
                if (input.isEmpty()) ByteComposeFunction(6.toByte()).invoke(null, composer, 0)
                composer.endGroup(false)
            }
            UiElements.iconButton(Side.Send, "ارسال", onSend, null, false, false, enabled && input.isNotBlank(), composer, 0, 8)
            UiElements.iconButton(Side.Camera, "گرفتن عکس", onTakePhoto, null, false, false, enabled, composer, 0, 8)
            UiElements.iconButton(Side.Gallery, "افزودن تصویر", onAttach, null, false, false, enabled, composer, 0, 8)
            UiElements.iconButton(Side.Close, "توقف پاسخ", onStop, null, false, false, true, composer, 0, 8)
        }
        composer.endRestartGroup()?.block = { c, _ ->
            inputBar(input, onInputChange, onSend, modifier, enabled, placeholder, onTakePhoto, onAttach, onStop, c as Composer, changed or 1)
            Unit
        }
    }

    private inline fun node(composer: Composer, modifier: Modifier, content: () -> Unit) {
        composer.startReusableNode()
        if (composer.inserting) composer.createNode(LayoutNode.factory) else composer.useNode()
        NodeUpdater.set(SharedKeys.setModifier, composer, modifier)
        content()
        composer.endGroup(true)
    }
}
