package unnamed

/**
 * The voice card's content (class id 5): the voices as UiUtils.drawItemList's choices, named by the
 * screen's label function, the stored one selected; choosing one hands the change callback the
 * settings with that voice.
 */
class VoiceOptionsContent(
    private val settings: AssistantSettings, private val options: List<*>, private val label: Function1<Any?, Any?>,
    private val onChange: Function1<Any?, Any?>, @Suppress("UNUSED_PARAMETER") kind: Byte,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        UiUtils.drawItemList(options, settings.profile, label, { voice: Any? -> onChange(settings.copy(profile = voice as VoiceStyle)) },
            composer as z11, 0)
        return Unit
    }
}
