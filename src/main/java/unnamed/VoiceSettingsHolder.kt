package unnamed

import java.util.function.Supplier
import android.content.Context
import android.content.SharedPreferences
import android.speech.tts.TextToSpeech
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.BufferedChannel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.shareIn

/**
 * The app's services, one per process: the voice controller and what it works with (the audio
 * pipeline, the speech engine, the assistant stream client and the settings in
 * "lorrotec-settings"). The activity, the screens and the foreground service all reach the same
 * controller through it.
 */
class VoiceSettingsHolder private constructor(context: Context) :
    AudioPipeline(lazy { LiveSession() }), ReadWatchdog.VoiceOutput, ContextSource, AppHost, AppSettings {

    @JvmField val appContext: Context = context.applicationContext
    @JvmField val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    @JvmField val prefs: SharedPreferences = appContext.getSharedPreferences("lorrotec-settings", 0)
    @JvmField var speechPlayer: SpeechPlayer? = null
    @JvmField val streamClient: Lazy<AssistantStreamClient> = lazy {
        AssistantStreamClient(scope, ModeCallback(0, this, VoiceSettingsHolder::class.java, "prepareClient", "prepareClient()V", 0, 9.toByte()))
    }
    /** The conversation context the controller last published (its event sink). */
    @JvmField @Volatile var conversation: ConversationContext? = null
    private val output = Output()

    @JvmField val controller: VoiceAssistantController

    init {
        player = Player(appContext.cacheDir)
        controller = VoiceAssistantController(
            scope,
            TypedHolder(this, 2.toByte()),
            ReadWatchdog(this, 0.toByte()),
            ModeCallback(0, this, VoiceSettingsHolder::class.java, "currentSpec", "currentSpec()Lunnamed/FilterSpec;", 0, 10.toByte()),
            ConversationContext(null, "", "scene", SpeechStyle.NORMAL),
            s(this, 15.toByte()),
            this,
            VoiceCommandResolver(ActionEnvironment(appContext)),
            o3(18.toByte()),
            NetworkPolicy(),
        )
        // The SMS network's report is shown and spoken as an action's result is.
        SmsSendTracker.statusMessages.showIn(scope) { VoiceAssistantController.showSystemMessage(controller, it, null, null, true, 6) }
    }

    /** The camera session the screens show: the controller's camera request tracker. */
    override val cameraSession: NetworkPolicy get() = controller.stateLock

    /** The live session shares the recorder's object: stopping the recorder ends its microphone stream. */
    override fun liveSession(): LiveSession = recorder.value as LiveSession

    override fun liveOutput(): Output = output

    private val playback by lazy { PlaybackSession(appContext) }

    override fun playbackSession(): PlaybackSession = playback

    override fun speechEngine(): TextToSpeech? {
        val engine = speechPlayer ?: SpeechPlayer(appContext).also { speechPlayer = it }
        return engine.getEngine()
    }

    /** A chunk of the live answer's audio goes to the live output, while one is playing. */
    @Suppress("UNCHECKED_CAST")
    fun writeLiveAudio(pcm: ByteArray) {
        (output.job as BufferedChannel<Any?>?)?.trySend(pcm)
    }

    /** The settings a turn is sent with, read from the preferences the settings screen writes. */
    fun currentSpec(): FilterSpec = FilterSpec(
        prefs.getString("active_voice_slot", "female") ?: "female",
        prefs.getFloat("speech_speed", 1.0f).coerceIn(0.75f, 1.25f),
        prefs.getBoolean("search_net", true),
        prefs.getString("detail_mode", "normal") ?: "normal",
        prefs.getBoolean("auto_continue", true),
        prefs.getLong("follow_up_ms", 30000L),
        "TEXT",
    )

    /** Called before every assistant turn; nothing has to be prepared beyond the lazy clients. */
    fun prepareClient() {
        streamClient.value
    }

    /** Drops connections made with the old server address. */
    fun invalidateClients() {
        if (streamClient.isInitialized()) streamClient.value.resetSession()
    }

    /** The speech settings the audio engine starts from. */
    @JvmField val store = SpeechPreferences.Store(prefs)

    /** The realtime backend, readied ahead of the first turn: its clients are prepared. */
    val nativeSpeechManager: NativeSpeechManager by lazy { NativeSpeechManager(scope) { prepareClient() } }

    /** The MiniMax pipeline, readied the same way. */
    val warmupManager: WarmupManager by lazy { WarmupManager(scope) { prepareClient() } }

    /** Re-reads the settings before the audio engine starts. */
    fun ensureLoaded() = store.speechPrefs.reload()

    /** The realtime sessions (Gemini live and the MiniMax voice line), made on first use, with the app as their host. */
    private val geminiSession = lazy { GeminiLiveSession(scope, this, this, this) }
    private val minimaxSession = lazy { LiveVoiceSession(scope, this, this) { Unit } }
    fun getLiveSession(): GeminiLiveSession = geminiSession.value
    fun getMinimaxSession(): LiveVoiceSession = minimaxSession.value
    /** The live conversation / camera stream, made on first use. */
    private val liveConversation = lazy { StreamClient(scope) }
    fun getLiveConversation(): StreamClient = liveConversation.value
    override fun load() = prepareClient()
    /** The controller as the live sessions report to it. */
    override val assistant: LiveAssistant = object : LiveAssistant {
        @Suppress("UNCHECKED_CAST")
        override val uiState: StateFlow<UiState> get() = controller.uiState as StateFlow<UiState>
        override fun onError(turn: Event?, message: String) {
            if (turn != null) controller.reportError(turn, message)
        }
        override fun onStatusChanged(status: ConnectionStatus) = controller.setStatus(status)
        override fun submit(turn: Event, input: String, spoken: String, context: String, hasAudioOutput: Boolean) =
            controller.onResponseStreamed(turn, input, spoken, context, hasAudioOutput)
        override val settings: Supplier<Any?> get() = Supplier { settingsStore.state.flow.value }
        override fun isCurrent(turn: Event): Boolean = controller.isCurrentTurn(turn)
        /** A spoken live turn is a new turn of the controller, with the user's message waiting for what was heard and the answer. */
        override fun turnFor(conversation: ConversationContext): Event? =
            super.turnFor(conversation)?.let { controller.consumeTurn(uiState.value.current) }
        /** A spoken live turn's text and audio go to the controller's collector for the turn, as a typed turn's do. */
        override fun replyFor(turn: Event, style: Any?): VoiceEventListener? {
            val collector = controller.resolveRequest(turn, true)
            return VoiceEventListener { collector.invoke(it) }
        }
        override val draft = MutableStateFlow("")
    }
    /** Starts the foreground audio service (the assistant runtime) from the app. */
    fun startRuntime(): Boolean =
        AudioServiceHelper.startAudioServiceDefault(appContext, "ir.lorrotec.app.audio.START", true, 0)

    /** The assistant settings as the turn clients read them (settingsStore.state.flow.value). */
    @JvmField val settingsStore = SettingsStore(prefs)

    /**
     * The settings the settings panel writes to "lorrotec-settings", read as the main screen reads
     * them and read again whenever one of them changes.
     */
    class SettingsStore(private val prefs: SharedPreferences) : SharedPreferences.OnSharedPreferenceChangeListener {
        class State(@JvmField val flow: MutableStateFlow<AssistantSettings>)

        @JvmField val state = State(MutableStateFlow(read()))

        init {
            prefs.registerOnSharedPreferenceChangeListener(this)
        }

        override fun onSharedPreferenceChanged(preferences: SharedPreferences?, key: String?) {
            state.flow.value = read()
        }

        private fun read(): AssistantSettings {
            val followUpMs = prefs.getLong("follow_up_ms", 30000L)
            return AssistantSettings(
                if (prefs.getString("active_voice_slot", "female") == "male") VoiceStyle.Formal else VoiceStyle.Default,
                prefs.getFloat("speech_speed", 1.0f).coerceIn(0.75f, 1.25f),
                when (prefs.getString("detail_mode", "normal")) {
                    "detailed" -> DetailLevel.Detailed
                    "quick" -> DetailLevel.Brief
                    else -> DetailLevel.Standard
                },
                FollowUpWindow.entries.minBy { Math.abs(it.seconds * 1000L - followUpMs) },
                prefs.getBoolean("haptic_feedback", true),
                false,
                prefs.getBoolean("wake_word_enabled", true),
                false,
                true,
                prefs.getBoolean("reduce_motion", false),
            )
        }
    }

    /**
     * The live sessions and the camera stream follow the app, each through a SearchStateHandler that
     * collects a flow (SuspendWorker mode 24): the controller's state with whether the microphone
     * is on (kind 1), the Gemini and MiniMax connections' status (2, 3), and the controller's state
     * with the camera session and the live conversation's status (4).
     */
    init {
        val ui = controller.uiState
        follow(combine(ui, VoiceServiceState.inputActive) { state, input -> Pair(state, input) }, 1)
        follow(getLiveSession().stateStore, 2)
        follow(getMinimaxSession().stateReader, 3)
        follow(combine(ui, cameraSession.stateFlow, getLiveConversation().state) { state, camera, stream -> Triple(state, camera, stream) }, 4)
    }

    private fun follow(flow: Flow<Any?>, kind: Int) {
        val shared = flow as? SharedFlow<Any?> ?: flow.shareIn(scope, SharingStarted.Eagerly, 1)
        HttpCall.launch(scope, null, null, SuspendWorker(shared, SearchStateHandler(this, kind.toByte()), null, 24.toByte()), 3)
    }

    /** A 20 ms frame of the microphone capture (16 kHz PCM16, stamped by its clock) for the live sessions that stream it. */
    fun onCaptureFrame(frame: ByteArray, timestamp: Long) {
        if (geminiSession.isInitialized()) getLiveSession().offerAudio(frame, timestamp)
        if (minimaxSession.isInitialized()) getMinimaxSession().offerAudio(frame, timestamp)
        if (liveConversation.isInitialized() && getLiveConversation().activeListening != null) getLiveConversation().onAudioFrame(frame, timestamp)
    }

    companion object {
        @JvmField val INSTANCE: Companion = this

        @Volatile private var holder: VoiceSettingsHolder? = null

        fun get(context: Context): VoiceSettingsHolder = getInstance(context)

        fun getVoiceSettings(context: Context): VoiceSettingsHolder = getInstance(context)

        fun getInstance(context: Context): VoiceSettingsHolder =
            holder ?: synchronized(this) { holder ?: VoiceSettingsHolder(context).also { holder = it } }
    }
}
