package unnamed

/**
 * The content of the speed (kind 0), detail (1) and listen-after-answer (2) cards of the voice
 * settings screen: the values the settings allow as UiUtils.drawItemList's choices, the current one
 * selected; choosing one hands the change callback the settings with it. Speeds run from 0.75 to
 * 1.25 (the range the main screen reads), details and follow-up windows are their enums' entries.
 */
class SettingsRowContent(
    private val kind: Byte, private val onChange: Function1<Any?, Any?>, private val settings: AssistantSettings,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        when (kind.toInt()) {
            0 -> UiUtils.drawItemList(SPEEDS, settings.speechSpeed, { speed: Any? -> speed.toString() },
                { speed: Any? -> onChange(settings.copy(speechSpeed = speed as Float)) }, composer as z11, 0)
            1 -> UiUtils.drawItemList(DetailLevel.entries, settings.detailLevel, { level: Any? -> (level as DetailLevel).name },
                { level: Any? -> onChange(settings.copy(detailLevel = level as DetailLevel)) }, composer as z11, 0)
            else -> UiUtils.drawItemList(FollowUpWindow.entries, settings.followUp, { window: Any? -> (window as FollowUpWindow).seconds.toString() },
                { window: Any? -> onChange(settings.copy(followUp = window as FollowUpWindow)) }, composer as z11, 0)
        }
        return Unit
    }

    private companion object {
        val SPEEDS = listOf(0.75f, 1.0f, 1.25f)
    }
}
