package unnamed

/**
 * A settings switch's change handler: hands the screen's change callback the settings with one
 * switch set to the new value (kind 9 simple mode, kind 0 the wake phrase).
 */
class SettingsClick(
    private val kind: Byte, private val onChange: Function1<Any?, Any?>, private val settings: AssistantSettings,
) : Function1<Any?, Any?> {
    override fun invoke(checked: Any?): Any? {
        val value = checked as Boolean
        onChange(if (kind.toInt() == 9) settings.copy(simpleMode = value) else settings.copy(wakeWord = value))
        return Unit
    }
}
