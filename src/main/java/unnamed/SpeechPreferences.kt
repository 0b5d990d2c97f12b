package unnamed

import android.content.SharedPreferences
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The speech settings the audio engine starts from ("lorrotec-settings"). */
data class SpeechPreferences(@JvmField val wakeWordEnabled: Boolean) {

    /** The settings as a state that follows the preferences while they change. */
    class Source(private val prefs: SharedPreferences) {
        private val mutable = MutableStateFlow(read())
        @JvmField val state: StateFlow<SpeechPreferences> = mutable
        private val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, _ -> reload() }

        init {
            prefs.registerOnSharedPreferenceChangeListener(listener)
        }

        fun reload() {
            mutable.value = read()
        }

        private fun read() = SpeechPreferences(prefs.getBoolean("wake_word_enabled", true))
    }

    /** The settings store of the app's services. */
    class Store(prefs: SharedPreferences) {
        @JvmField val speechPrefs = Source(prefs)
    }
}
