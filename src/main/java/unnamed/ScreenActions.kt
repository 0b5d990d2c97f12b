package unnamed

/** The main screen's callbacks, handed to its content as one value. */
data class ScreenActions(
    @JvmField val onToggleSettings: Function0<Any?>,
    @JvmField val onSearch: Function0<Any?>,
    @JvmField val onCamera: Function0<Any?>,
    @JvmField val onPickImage: Function0<Any?>,
    @JvmField val onToggleHistory: Function0<Any?>,
    @JvmField val onSend: Function0<Any?>,
    @JvmField val onModeChange: Function0<Any?>,
    @JvmField val onSettingsChange: Function1<Any?, Any?>,
)
