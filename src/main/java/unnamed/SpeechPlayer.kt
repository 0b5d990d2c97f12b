package unnamed

import android.content.Context
import android.speech.tts.TextToSpeech
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** The on-device speech engine (Android TextToSpeech, Persian), created on first use. */
class SpeechPlayer(context: Context) {
    private val appContext = context.applicationContext

    @JvmField
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    @JvmField
    val engineHolder: Lazy<TextToSpeech> = lazy {
        lateinit var engine: TextToSpeech
        engine = TextToSpeech(appContext) { status ->
            if (status == TextToSpeech.SUCCESS) {
                engine.language = Locale.forLanguageTag("fa-IR")
            }
        }
        engine
    }

    fun getEngine(): TextToSpeech = engineHolder.value

    /** Stops what is being spoken, without creating the engine just to stop it. */
    fun stop() {
        if (engineHolder.isInitialized()) {
            engineHolder.value.stop()
        }
    }
}
