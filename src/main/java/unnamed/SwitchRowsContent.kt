package unnamed

/**
 * The switch rows of the feedback card (settings first: haptic feedback) and of the accessibility
 * card (the flag first: reduced motion), as UiUtils.drawDialogContent's switch rows titled by their
 * preference keys (the code gives them no other name); a switch hands the change callback the
 * settings with the new value.
 */
class SwitchRowsContent(
    private val settings: AssistantSettings, private val onChange: Function1<Any?, Any?>, @Suppress("UNUSED_PARAMETER") enabled: Boolean,
) : Function3<Any?, Any?, Any?, Any?> {
    private var accessibility = false

    constructor(enabled: Boolean, settings: AssistantSettings, onChange: Function1<Any?, Any?>) : this(settings, onChange, enabled) {
        accessibility = true
    }

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        if (accessibility) {
            UiUtils.drawDialogContent("reduce_motion", settings.reduceMotion, null,
                { on: Any? -> onChange(settings.copy(reduceMotion = on as Boolean)) }, composer as z11, 0, 4)
        } else {
            UiUtils.drawDialogContent("haptic_feedback", settings.vibrate, null,
                { on: Any? -> onChange(settings.copy(vibrate = on as Boolean)) }, composer as z11, 0, 4)
        }
        return Unit
    }
}
