/*
 * Holds one untyped value whose meaning depends on which method is called. Each method casts value
 * to the type it needs: a camera image reader delegate, a stream configuration map, a Parcel, a
 * view, voice assistant services, a pointer-state map, a future or a pending-request vector. A
 * call on a holder whose value has another type fails with ClassCastException. The type byte is
 * fixed at construction; it picks the default contents in the one-argument constructor and the
 * text toString returns. The companion keeps a process-wide instance, parses path strings into
 * command objects using a holder's float buffer, and checks package signatures against known
 * certificates.
 */
package unnamed

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import android.content.Context
import android.content.pm.PackageInfo
import android.hardware.camera2.params.StreamConfigurationMap
import android.os.Parcel
import android.util.Log
import android.util.Size
import android.view.Surface
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.camera.camera2.compat.quirk.ExtraCroppingQuirk
import java.io.File
import java.util.concurrent.CancellationException
import java.util.concurrent.Executor
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import unnamed.VisionRequest as PromptInput
import unnamed.FilterSpec as AssistantOptions
import unnamed.Preconditions as StateErrors
import unnamed.Preconditions as Checks
import unnamed.LayoutDirection as Direction
import unnamed.TextUnits as TextSize
import unnamed.TextSpan as TextSizeType
import unnamed.AnchorRect as PixelRect
import unnamed.VoiceEventListener as ResponseListener
import unnamed.Preconditions
import unnamed.Preconditions as ArgumentErrors
import unnamed.QuirkRegistry as DeviceQuirkStore
import unnamed.MutableVector as ItemVector
import unnamed.FragmentRegistry.LaunchedFragment
import com.google.common.util.concurrent.Futures
import unnamed.VoiceEventListener
import kotlin.coroutines.resume

/**
 * Shared holder whose [type] decides what kind of object [value] contains.
 */
public open class TypedHolder :
    FutureListener,
    CameraInfoProvider,
    ValueSupplier,
    ActivityResultListener,
    FutureTransform,
    PositionProvider,
    CompleterResolver,
    ImageReaderSource {

    /**
     * Fixed at construction. Only the one-argument constructor and toString read it; every other
     * method goes by what value holds.
     */
    @JvmField
    public val type: Byte

    /**
     * Mutable and public: parsePathData swaps in a larger FloatArray, and assignOnce fills it
     * once. Every method that casts it assumes the holder was built with a matching value.
     */
    @JvmField
    public var value: Any?

    public constructor(type: Byte) {
        // The type code picks the default value. Codes without a branch get a PendingRequest
        // vector with room for 16 entries.
        this.type = type
        value = when (type.toInt()) {
            5 -> DefaultEntry.INSTANCE
            7 -> CameraInfoHandle.create()
            // Code 8 builds an OkHttp client with an 8-second connect timeout. A read timeout of 0
            // means reads never time out in OkHttp, which suits long streamed replies. sendRequest
            // builds a fresh holder of this kind for each call.
            8 -> {
                val builder = OkHttpClient.Builder()
                builder.connectTimeout(8L, TimeUnit.SECONDS)
                builder.readTimeout(0L, TimeUnit.SECONDS)
                builder.build()

            }
            22 -> LongMap()
            // Looks up the extra-cropping quirk in the device quirk store; value stays null when
            // no such quirk is registered.
            24 -> DeviceQuirkStore.getQuirks().get(ExtraCroppingQuirk::class.java) as ExtraCroppingQuirk?
            else -> ItemVector(arrayOfNulls<PendingRequest>(16))
        }
    }

    /**
     * Stores any value as given, so the caller must pair the type code with a value that the later
     * method calls can cast.
     */
    public constructor(value: Any?, type: Byte) {
        this.type = type
        this.value = value
    }

    /**
     * Keeps the application context rather than the passed context, so the holder does not hold on
     * to an activity; getInstance uses this form.
     */
    public constructor(context: Context) {
        type = 0
        value = context.applicationContext
    }

    /**
     * Starts with an empty value; the boolean is not read. Used where the value is filled later,
     * as with assignOnce.
     */
    public constructor(type: Byte, marker: Boolean) {
        this.type = type
        value = null
    }

    /**
     * Fixes the type at 25 for a BackgroundJob value.
     */
    public constructor(job: BackgroundJob) {
        type = 25
        value = job
    }

    /**
     * This and the other image-reader overrides forward to the DelegateHandle in value; images it
     * returns are wrapped through wrapImageProxy.
     */
    override fun getWidth(): Int = (value as DelegateHandle).getWidth()

    /**
     * Applies the held function at once and wraps the result in an already-completed future, so no
     * work happens later.
     */
    override fun apply(t: Any?): ListenableResult = Futures.immediateFuture((value as ValueFunction).apply(t))

    override fun getHeight(): Int = (value as DelegateHandle).getHeight()

    /**
     * Each Long here packs two Ints: x in the high 32 bits and y in the low 32. The held state
     * gives a packed offset that is added to the anchor's left and top before alignment. For
     * example, an offset of (5 shl 32) or 3 with an anchor at left 10, top 20 passes 15 and 23 to
     * alignOffset.
     */
    override fun resolveOffset(anchorBounds: PixelRect, scroll: Long, layoutDirection: Direction, inputSize: Long): Long {
        val size = ((value as StateValue).current() as PackedOffset).packed
        // Only the horizontal axis follows layoutDirection; the vertical call below always passes
        // true.
        val leftOffset = PopupMath.alignOffset(
            anchorBounds.left + (size shr 32).toInt(),
            (inputSize shr 32).toInt(),
            (scroll shr 32).toInt(),
            layoutDirection == Direction.Ltr,
        )
        val topOffset = PopupMath.alignOffset(
            anchorBounds.top + (size and 0xFFFFFFFFL).toInt(),
            (inputSize and 0xFFFFFFFFL).toInt(),
            (scroll and 0xFFFFFFFFL).toInt(),
            true,
        )
        // Repacks the two results. Masking the low half keeps a negative top offset from
        // sign-extending over the left offset in the high bits.
        return ((leftOffset.toLong() and 0xFFFFFFFFL) shl 32) or
            (topOffset.toLong() and 0xFFFFFFFFL)
    }

    override fun close() {
        (value as DelegateHandle).close()
    }

    /**
     * Null from the delegate stays null; other images are wrapped with their size and timestamp.
     */
    override fun getImageProxy(): CameraImage? = wrapImageProxy((value as DelegateHandle).getImageProxy())

    override fun getImageFormat(): Int = (value as DelegateHandle).getImageFormat()

    override fun clearListener() {
        (value as DelegateHandle).clearListener()
    }

    /**
     * The completer can be set only once: a second call fails the check with the message shown.
     * The returned string is a description of the future.
     */
    override fun setResult(completer: ResultCompleter): Any {
        val future = value as CombinedFuture
        Require.check(
            "The result can only set once!",
            future.completer == null,
        )
        future.completer = completer
        return "ListFuture[$this]"
    }

    override fun get(): Any? {
        // A holder whose value was never set throws IllegalStateException rather than
        // NullPointerException.
        val supplier = (value as ValueSupplier?) ?: throw IllegalStateException()
        return supplier.get()
    }

    override fun getSurface(): Surface? = (value as DelegateHandle).getSurface()

    /**
     * The listener is not passed on directly. A ListenerBridge tying it to this holder is
     * installed on the delegate, along with the executor.
     */
    override fun addListener(pa: ImageListener, executor: Executor) {
        (value as DelegateHandle).setListener(ListenerBridge(this, pa, 2), executor)
    }

    override fun getCapacity(): Int = (value as DelegateHandle).getCapacity()

    /**
     * Same wrapping as getImageProxy, applied to the most recent image.
     */
    override fun getLatestImageProxy(): CameraImage? = wrapImageProxy((value as DelegateHandle).getLatestImageProxy())

    /**
     * Runs the prepare task (mode 0) on the IO dispatcher and waits for it. It then prepares the
     * client, reads the profile id from the current settings snapshot, and runs the upload on IO.
     * The result of the upload task is returned as is.
     */
    public suspend fun uploadFile(
        file: File,
        request: PromptInput,
        options: AssistantOptions,
    ): Any? {
        val settings = value as VoiceSettingsHolder
        HttpCall.withContext(Dispatchers.IO, PrepareTask(settings, null, 0))
        settings.prepareClient()
        val endpoint = ResolverDeps("https://backend.example")
        // Reads the settings flow's current value once, so a profile change after this line does
        // not affect this upload.
        val profileId = (settings.settingsStore.state.flow.value as AssistantSettings).profile.id
        return HttpCall.withContext(
            Dispatchers.IO,
            FileUploadTask(
                request.name,
                file,
                endpoint,
                request.prompt,
                options.model,
                options.temperature,
                options.streaming,
                options.language,
                profileId,
                null,
            ),
        )
    }

    /**
     * Picks one path in a fixed order. If the native speech flag is set, the live session is used.
     * Otherwise, if the minimax flag is set, the minimax session is used. Otherwise the live
     * conversation analyses the frame, and a null result falls through to the HTTP image-analysis
     * task. Every path uses the default prompt when the request has none.
     */
    @Throws(ServiceException::class)
    public suspend fun transcribeAudio(
        frame: FetchResult,
        request: PromptInput,
        options: AssistantOptions,
        listener: ResponseListener,
    ): Any? {
        // Fallback prompt text used whenever request.prompt is null.
        val defaultPrompt = "تصویر را توصیف کن"
        if (ExecutionConfig.nativeSpeech) {
            val l = (value as VoiceSettingsHolder).getLiveSession()
            val b = request.prompt
            val s = b ?: defaultPrompt
            val bs = frame.getBytes()
            // Returns the session's reply right away; the HTTP path below is not tried on this
            // branch.
            return l.sendPrompt(s, listener, bs)
        }
        val settings = value as VoiceSettingsHolder
        if (ExecutionConfig.minimaxPipeline) {
            val pu = settings.getMinimaxSession()
            val b2 = request.prompt
            val s2 = b2 ?: defaultPrompt
            val bs2 = frame.getBytes()
            return pu.sendPrompt(s2, listener, bs2)
        }
        // A null result here is the only case that reaches the HTTP fallback; any other value is
        // returned.
        val result = settings
            .getLiveConversation()
            .analyzeImage(
                frame,
                request.prompt ?: defaultPrompt,
                listener,
                options.model,
                options.temperature,
                request.name,
            ) as AnalysisResult?
        if (result != null) {
            return result
        }
        // Falls back to the HTTP backend when the live conversation gives no result.
        (value as VoiceSettingsHolder).prepareClient()
        val endpoint = ResolverDeps("https://backend.example")
        return HttpCall.withContext(
            Dispatchers.IO,
            ImageAnalysisTask(
                frame.getBytes(),
                endpoint,
                request.name,
                request.prompt ?: defaultPrompt,
                options.model,
                options.temperature,
                options.streaming,
                options.language,
                null,
            ),
        )
    }

    /**
     * Copies every continuation first, then cancels them. Changes that cancelling makes to the
     * vector therefore do not affect which continuations are reached. Entries are expected to
     * leave the vector as they are cancelled. If any remain afterwards, an illegal-state error is
     * raised.
     */
    public fun cancelRequests(cancellationException: CancellationException) {
        val vx = value as ItemVector
        val count = vx.size
        val continuations = arrayOfNulls<CancellableContinuation<*>>(count)
        for (i in 0 until count) {
            continuations[i] = (vx.content[i] as PendingRequest).continuation
        }
        for (i in 0 until count) {
            continuations[i]!!.cancel(cancellationException)
        }
        if (vx.size == 0) {
            return
        }
        StateErrors.throwIllegalState("uncancelled requests present")
    }

    /**
     * Prepares the held client, then runs a CloudVoiceSession with a new code-8 holder, so each
     * request gets its own OkHttp client. The session is bounded by Timeouts.withTimeout with the
     * limit 190000L.
     */
    public suspend fun sendRequest(
        audio: ByteArray,
        text: String,
        options: AssistantOptions,
        attachment: ByteArray,
        listener: VoiceEventListener,
    ): Any? {
        (value as VoiceSettingsHolder).prepareClient()
        val settingsHolder = TypedHolder(8.toByte())
        return Timeouts.withTimeout(
            190000L,
            CloudVoiceSession(audio, settingsHolder, listener, text, options.model, options.temperature, attachment, null),
        )
    }

    /**
     * Results are matched to fragments in launch order: the oldest launched entry is taken off the
     * queue, even when its fragment can no longer be found.
     */
    override fun onActivityResult(activityResult: Any?) {
        val result = activityResult as ActivityResultData
        val registry = value as FragmentRegistry
        val launched = registry.launchedFragments.pollFirst() as LaunchedFragment?
        if (launched == null) {
            // Nothing is waiting for a result. The call is logged and dropped rather than thrown.
            Log.w("FragmentManager", "No Activities were started for result for $this")
            return
        }
        val s = launched.fragmentKey
        val i = launched.requestCode
        val fragment = registry.fragmentStore.findFragment(s)
        if (fragment == null) {
            Log.w("FragmentManager", "Activity result delivered for unknown Fragment $s")
            return
        }
        // The fragment receives the request code saved at launch with the result code and data
        // from the activity.
        fragment.deliverResult(i, result.resultCode, result.data)
    }

    /**
     * Runs the prepare task (mode 1) first. If the turn is not text-only and realtime is enabled,
     * it hands off to a voice session. Otherwise it pauses and tears down both voice sessions and
     * streams the turn through the assistant stream client.
     */
    public suspend fun startTranscription(
        text: String,
        prompt: String,
        options: AssistantOptions,
        listener: VoiceEventListener,
    ): Any? {
        // Captured before preparing, so a change made to the execution path while the prepare task
        // runs can be detected.
        val path = ExecutionConfig.path
        HttpCall.withContext(
            Dispatchers.IO,
            PrepareTask(value as VoiceSettingsHolder, null, 1),
        )
        if (options.inputMode == "AUDIO_TRANSCRIPT") {
            // Compares identity, not equality: any new path object assigned during preparation
            // counts as a change, and the audio transcript turn is abandoned with null.
            if (path !== ExecutionConfig.path) {
                Preconditions.illegalState("execution_path_changed_restart_session")
                return null
            }
        }
        // Realtime routing needs both a non-TEXT input mode and realtime turned on in the current
        // settings. If neither session flag is set, the code falls through to the streamed text
        // path.
        if (options.inputMode != "TEXT" &&
            ((value as VoiceSettingsHolder).settingsStore.state.flow.value as AssistantSettings).realtimeEnabled
        ) {
            if (ExecutionConfig.nativeSpeech) {
                val l = (value as VoiceSettingsHolder).getLiveSession()
                return l.sendPrompt(prompt, listener, null)
            }
            if (ExecutionConfig.minimaxPipeline) {
                val pu = (value as VoiceSettingsHolder).getMinimaxSession()
                return pu.sendPrompt(prompt, listener, null)
            }
        }
        // Both voice sessions stay paused while the text answer is streamed.
        val l2 = (value as VoiceSettingsHolder).getLiveSession()
        l2.paused = true
        l2.running = false
        l2.sessionId += 1L
        val n = l2.heartbeatJob
        if (n != null) {
            n.cancel(null)
        }
        l2.heartbeatJob = null
        val m = l2.socket
        if (m != null) {
            m.cancel()
        }
        l2.socket = null
        l2.reset()
        l2.currentTurn = null
        l2.resultListener = null
        l2.pendingText = ""
        val pu = (value as VoiceSettingsHolder).getMinimaxSession()
        pu.suspended = true
        pu.running = false
        pu.sessionId += 1L
        val n2 = pu.pingJob
        if (n2 != null) {
            n2.cancel(null)
        }
        pu.pingJob = null
        val m2 = pu.socket
        if (m2 != null) {
            m2.cancel()
        }
        pu.socket = null
        pu.reset()
        pu.currentTurn = null
        pu.responseChannel = null
        pu.partialText = ""
        // The finally block clears the pause flags even when sendTurn throws or is cancelled.
        // Without it, both sessions would stay paused after a failed turn.
        try {
            val client = (value as VoiceSettingsHolder).streamClient.value as AssistantStreamClient
            return client.sendTurn(
                text,
                prompt,
                options.model,
                options.temperature,
                listener::onEvent,
                options.inputMode,
            )
        } finally {
            (value as VoiceSettingsHolder).getLiveSession().paused = false
            (value as VoiceSettingsHolder).getMinimaxSession().suspended = false
        }
    }

    /**
     * A failed future still closes the held image, so it is released whether or not the work
     * succeeds.
     */
    override fun onFailure(error: Throwable) {
        (value as ClosableImage).close()
    }

    /**
     * Only codes 1 and 28 have their own text; all others fall back to Any.toString.
     */
    public override fun toString(): String = when (type.toInt()) {
        1 -> "ResolvedFeatureGroup(features=${value as LinkedHashSet<*>?})"
        28 -> "<${value as String?}>"
        else -> super.toString()
    }

    public fun writeByte2(byte: Byte) {
        (value as Parcel).writeByte(byte)
    }

    public fun writeFloat2(float: Float) {
        (value as Parcel).writeFloat(float)
    }

    override fun onSuccess(result: Any?) {
        result as Void?
    }

    /**
     * Writes a tag byte for the unit kind of the packed text size, then its float value. The raw
     * type 0L writes tag 0 with no float, 1 shl 32 writes 1 and 2 shl 32 writes 2, each followed
     * by the float. Any other raw type also writes tag 0 but is followed by a float.
     */
    public fun writeTimestamp(value: Long) {
        val i: Int =
            if (TextSizeType.matches(TextSize.rawType(value), 0L)) {
                0
            } else if (TextSizeType.matches(TextSize.rawType(value), 4294967296L)) {
                1
            } else if (TextSizeType.matches(TextSize.rawType(value), 8589934592L)) {
                2
            } else {
                0
            }
        writeByte2(i.toByte())
        if (!TextSizeType.matches(TextSize.rawType(value), 0L)) {
            writeFloat2(TextSize.rawValue(value))
        }
    }

    /**
     * The map can throw NullPointerException or IllegalArgumentException. Both are logged and
     * turned into null, the same result as a missing map. Otherwise the int array is boxed into an
     * Array<Int?> of the same length.
     */
    public fun getOutputFormats(): Array<Int?>? {
        val outputFormats: IntArray? =
            try {
                (value as StreamConfigurationMap?)?.getOutputFormats()
            } catch (e: NullPointerException) {
                CameraLog.warn("StreamConfigurationMapCompatBaseImpl", "Failed to get output formats from StreamConfigurationMap", e)
                null
            } catch (e2: IllegalArgumentException) {
                CameraLog.warn("StreamConfigurationMapCompatBaseImpl", "Failed to get output formats from StreamConfigurationMap", e2)
                null
            }

        return if (outputFormats == null) {
            null
        } else {
            Array<Int?>(outputFormats.size) { i -> outputFormats[i] }
        }
    }

    override fun getCameraInfo(): CameraInfoHandle {
        throw NullPointerException()
    }

    public fun getMinFrameDuration(i: Int, size: Size): Long {
        // A missing map gives 0, so callers cannot tell "no map" apart from a reported zero
        // duration.
        val streamConfigurationMap = value as StreamConfigurationMap?
        return streamConfigurationMap?.getOutputMinFrameDuration(i, size) ?: 0L
    }

    public fun getSupportedSizes(i: Int): Array<Size?>? {
        val streamConfigurationMap = value as StreamConfigurationMap?
        return streamConfigurationMap?.getOutputSizes(i)
    }

    public fun hideKeyboard() {
        // Does nothing when no view is held; the keyboard is hidden for the view's window token
        // through the input method service.
        val view: View = (value as View?) ?: return
        (view.context.getSystemService("input_method") as InputMethodManager)
            .hideSoftInputFromWindow(view.getWindowToken(), 0)
    }

    /**
     * The resolver's timestamp packs two float bit patterns: width in the high 32 bits and height
     * in the low 32. The left and right insets f and f3 are taken off the width, and the top and
     * bottom insets f2 and f4 off the height. For example, width 100 with f = 10 and f3 = 20
     * leaves 70. The new size is stored, and the capture callback is moved by (f, f2).
     */
    public fun adjustSize(
        f: Float,
        f2: Float,
        f3: Float,
        f4: Float,
    ) {
        val lg1 = value as AssistantResolver
        val y = lg1.getCaptureCallback()
        val width: Float = Float.fromBits((lg1.getTimestamp() shr 32).toInt()) - (f3 + f)
        val height: Float = Float.fromBits((lg1.getTimestamp() and 0xFFFFFFFFL).toInt()) - (f4 + f2)
        val packedSize = (width.toRawBits().toLong() shl 32) or
            (4294967295L and height.toRawBits().toLong())
        // Written as !(x >= 0) so that a NaN width or height is rejected along with negative ones.
        if (!(Float.fromBits((packedSize shr 32).toInt()) >= 0.0f) ||
            !(Float.fromBits((packedSize and 0xFFFFFFFFL).toInt()) >= 0.0f)
        ) {
            ArgumentErrors.throwIllegalArgument("Width and height must be greater than or equal to zero")
        }
        lg1.setTimestamp(packedSize)
        y.translate(
            f,
            f2,
        )
    }

    /** Builds the pointer changes of [batch], using and updating the states kept per pointer id. */
    public fun mergeStates(
        batch: PointerInputBatch,
        calculator: PositionCalculator,
    ): DelegateHandle {
        // The map holds state only for pointers that are down, keyed by pointer id. Each change
        // pairs a pointer's current data with its previous uptime, position and down flag. A
        // pointer with no stored state uses its own current uptime and position as previous, with
        // previous down false.
        val previous = value as LongMap
        val pointers = batch.pointers as ArrayList<*>
        val changes = LongMap(pointers.size)
        val size = pointers.size
        for (i in 0 until size) {
            val data = pointers[i] as PointerData
            val id = data.id
            val state = previous.get(id) as PointerState?
            val previousUptime: Long
            val previousPosition: Long
            val previousDown: Boolean
            if (state == null) {
                previousUptime = data.uptime
                previousPosition = data.position
                previousDown = false
            } else {
                previousUptime = state.uptime
                previousDown = state.down
                // The stored position is in screen space; the calculator maps it into local
                // coordinates so that previous and current positions can be compared.
                previousPosition = calculator.toLocal(state.screenPosition)
            }
            val pointerId = data.id
            changes.put(
                pointerId,
                PointerChange(
                    pointerId,
                    data.uptime,
                    data.position,
                    data.down,
                    data.pressure,
                    previousUptime,
                    previousPosition,
                    previousDown,
                    data.type,
                    data.activeHover,
                    data.historical,
                    data.scrollDelta,
                    data.originalPosition,
                    data.classification,
                ),
            )
            // State is updated after its change is built, so the change always sees the previous
            // event. A pointer that lifts is removed; for example, a down event stores id 3, and a
            // later up event reports previousDown true and then removes id 3.
            val down = data.down
            if (down) {
                previous.put(id, PointerState(data.uptime, data.screenPosition, down))
            } else {
                previous.remove(id)
            }
        }
        return DelegateHandle(
            changes,
            batch,
        )
    }

    /** The controller's name for resetConversation. */
    public fun reset() {
        resetConversation()
    }

    /** Interrupts the answer being played: the player stops and the live output is closed. */
    public fun interrupt() {
        // Both calls are null-safe, so either may be missing without error.
        val services = value as VoiceSettingsHolder
        services.player?.stop()
        services.liveOutput().job?.close(null)
    }

    public fun resetConversation() {
        // Clears the live conversation, stops the stream client, and then resets the live and
        // minimax sessions. The conversation's socket first gets a close message and is then
        // closed with WebSocket code 1000.
        val so = (value as VoiceSettingsHolder).getLiveConversation()
        so.pendingResult = null
        so.clearBuffers()
        val o = so.activeRequest
        if (o != null) {
            // Cancels any in-flight request with a named cancellation.
            o.job.cancel(CancellationException("new_live_conversation"))
        }
        so.activeRequest = null
        val j = so.socket
        if (j != null) {
            val lf = JsonObject()
            lf.put("close", "kind")
            val s = lf.toString()
            j.send(s)
        }
        val j2 = so.socket
        if (j2 != null) {
            j2.close("new conversation", 1000)
        }
        val job = so.connectJob
        if (job != null) {
            job.cancel(null)
        }
        so.socket = null
        so.connectJob = null
        so.transcript = ""
        so.responseText = ""
        so.responding = false
        // The backoff starts fresh, so the next connection attempt does not keep the delay built
        // up by earlier failures.
        so.backoff = ReconnectionState()
        // With auto-connect on, a connect task (mode 2) is launched straight away in the
        // conversation's scope. Otherwise a fresh ConnectionStatus is published.
        if (so.autoConnect) {
            so.connectJob = HttpCall.launch(so.scope, null, null, ConnectTask(so, null, 2), 3)
        } else {
            so.state.updateValue(null, ConnectionStatus())
        }
        ((value as VoiceSettingsHolder).streamClient.value as AssistantStreamClient).stop()
        val vx = (value as VoiceSettingsHolder).getLiveSession()
        vx.stopped = false
        vx.pendingText = ""
        vx.accountId = ""
        // Raising the session id and dropping the heartbeat, socket, turn and listener leaves the
        // live session empty. The minimax session below gets the same treatment with its ping job
        // and response channel.
        vx.sessionId += 1L
        val heartbeat = vx.heartbeatJob
        if (heartbeat != null) {
            heartbeat.cancel(null)
        }
        vx.heartbeatJob = null
        val m = vx.socket
        if (m != null) {
            m.cancel()
        }
        vx.socket = null
        vx.reset()
        vx.currentTurn = null
        vx.resultListener = null
        val vx4 = (value as VoiceSettingsHolder).getMinimaxSession()
        vx4.finishing = false
        vx4.partialText = ""
        vx4.lastContext = ""
        vx4.sessionId += 1L
        val ping = vx4.pingJob
        if (ping != null) {
            ping.cancel(null)
        }
        vx4.pingJob = null
        val m2 = vx4.socket
        if (m2 != null) {
            m2.cancel()
        }
        vx4.socket = null
        vx4.reset()
        vx4.currentTurn = null
        vx4.responseChannel = null
    }

    /**
     * Resumes every waiting request with Unit in index order, then empties the vector. For an
     * empty vector the range is 0..-1 and the loop body never runs.
     */
    public fun cancelPending() {
        val vx = value as ItemVector
        val range = Ranges.until(0, vx.size)
        var i = range.first
        val last = range.last
        if (i <= last) {
            while (true) {
                (vx.content[i] as PendingRequest).continuation.resume(Unit)
                if (i == last) {
                    break
                } else {
                    i++
                }
            }
        }
        vx.clear()
    }

    /**
     * Acts only when auto-connect is on and the last connection attempt failed. It closes any
     * socket, cancels any running connect job, resets backoff and launches a connect task with
     * mode 3.
     */
    public fun retryIfFailed() {
        val so = (value as VoiceSettingsHolder).getLiveConversation()
        if (so.autoConnect && (so.state.value as ConnectionStatus).phase == ConnectionState.Failed) {
            val j = so.socket
            if (j != null) {
                j.close("retry", 1000)
            }
            so.socket = null
            val job = so.connectJob
            if (job != null) {
                job.cancel(null)
            }
            so.backoff = ReconnectionState()
            so.connectJob = HttpCall.launch(so.scope, null, null, ConnectTask(so, null, 3), 3)
        }
    }

    /**
     * The Long j packs a pivot point as float bits: x in the high half and y in the low half.
     * Moving to the pivot, rotating and moving back rotates the canvas around that point instead
     * of around the origin.
     */
    public fun applyRotation(
        degrees: Float,
        j: Long,
    ) {
        val y = (value as AssistantResolver).getCaptureCallback()
        val intBitsToFloat = Float.fromBits((j shr 32).toInt())
        val intBitsToFloat2 = Float.fromBits((j and 0xFFFFFFFFL).toInt())
        y.translate(
            intBitsToFloat,
            intBitsToFloat2,
        )
        y.rotate(degrees)
        y.translate(
            -Float.fromBits(
                (j shr 32).toInt(),
            ),
            -Float.fromBits(
                (j and 0xFFFFFFFFL).toInt(),
            ),
        )
    }

    /**
     * Uses the same pivot packing as applyRotation, but scales by (f, f2) around the pivot between
     * the two translations.
     */
    public fun applyTranslation(
        f: Float,
        f2: Float,
        j: Long,
    ) {
        val y = (value as AssistantResolver).getCaptureCallback()
        val intBitsToFloat = Float.fromBits((j shr 32).toInt())
        val intBitsToFloat2 = Float.fromBits((j and 0xFFFFFFFFL).toInt())
        y.translate(
            intBitsToFloat,
            intBitsToFloat2,
        )
        y.scale(f, f2)
        y.translate(-Float.fromBits((j shr 32).toInt()), -Float.fromBits((j and 0xFFFFFFFFL).toInt()))
    }

    /** Focuses the held view (or the focused/content view) and posts a task once it has window focus. */
    public fun focusInput() {
        // An editable or edit-mode view asks for focus itself. Any other view defers to whatever
        // already has focus in its window, falling back to the content view. The task is posted
        // only when the target's window has focus.
        val view = value as View?
        if (view != null) {
            var target: View?
            if (!view.isInEditMode && !view.onCheckIsTextEditor()) {
                target = view.rootView.findFocus()
            } else {
                view.requestFocus()
                target = view
            }
            if (target == null) {
                target = view.rootView.findViewById(android.R.id.content)
            }
            if (target != null && target.hasWindowFocus()) {
                target.post(ViewRunnable(target, 25))
            }
        }
    }

    /**
     * Moves the resolver's capture callback by (f, f2) without any pivot handling.
     */
    public fun translate(
        f: Float,
        f2: Float,
    ) {
        (value as AssistantResolver)
            .getCaptureCallback()
            .translate(
                f,
                f2,
            )
    }

    public companion object {
        /**
         * Process-wide instance created by getInstance; public and mutable, so it can also be
         * replaced directly.
         */
        @JvmField
        public var INSTANCE: TypedHolder? = null

        @JvmStatic
        public fun getInstance(context: Context): TypedHolder {
            Checks.checkNotNull(context)
            synchronized(TypedHolder::class.java) {
                var holder = INSTANCE
                if (holder == null) {
                    synchronized(CertificateRegistry::class.java) {
                        if (CertificateRegistry.appContext == null) {
                            CertificateRegistry.appContext = context.applicationContext
                        } else {
                            Log.w("GoogleCertificates", "GoogleCertificates has been initialized already")
                        }
                    }
                    holder = TypedHolder(context)
                    INSTANCE = holder
                }
                return holder
            }
        }

        /**
         * Parses SVG path data into path commands. The float buffer in [holder]'s value is
         * reused and grown as needed.
         */
        @JvmStatic
        public fun parsePathData(
            holder: TypedHolder,
            s: String,
        ): ArrayList<Any> {
            // Leading and trailing characters with code 32 or less are trimmed first. Characters
            // before the first command letter are skipped.
            val list = ArrayList<Any>()
            var length = s.length
            var i = 0
            while (i < length && s[i].code.compareTo(32) <= 0) {
                i++
            }
            while (length > i && s[length - 1].code.compareTo(32) <= 0) {
                length--
            }
            var count = 0
            while (i < length) {
                var next = i
                var command = '\u0000'
                // Looks for the next command letter; 'e' belongs to exponents.
                while (true) {
                    next = i + 1
                    command = s[i]
                    val lower = command.code or 0x20
                    // Folding with 0x20 makes upper and lower case letters equal; the product is
                    // at most zero only for codes from 'a' (97) to 'z' (122). For example, 'M'
                    // folds to 109, giving (109 - 122) * (109 - 97) = -156, so it counts as a
                    // command.
                    if ((lower - 122) * (lower - 97) <= 0 && lower != 101) {
                        break
                    }
                    if (next >= length) {
                        command = '\u0000'
                        break
                    }
                    i = next
                }
                if (command != '\u0000') {
                    val lower = command.code or 0x20
                    // 'z' takes no arguments, so number scanning is skipped for it.
                    if (lower != 122) {
                        while (next < length && s[next].code.compareTo(32) <= 0) {
                            next++
                        }
                        val isArc = lower == 97
                        count = 0
                        var number: Float
                        do {
                            // Arc flags (arguments 3 and 4) are single characters.
                            val packed: Long = if (isArc && 3 <= count && count < 5) {
                                FloatScanner.nextFloat(next, Math.min(next + 1, length), s)
                            } else {
                                FloatScanner.nextFloat(next, length, s)
                            }
                            // The scanner packs two results into one Long: the index after the
                            // number in the high half and the float's bits in the low half. NaN
                            // means nothing could be read, which ends the argument loop and leaves
                            // the command search to resume there.
                            next = (packed ushr 32).toInt()
                            number = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
                            if (!number.isNaN()) {
                                val args = holder.value as FloatArray
                                val nextCount = count + 1
                                args[count] = number
                                // The buffer grows before it can overflow. Once the next free slot
                                // reaches its size it is doubled. For example, a buffer of 4 grows
                                // to 8 when the fourth number is stored, and the new array is
                                // placed back into the holder for the next call.
                                if (nextCount >= args.size) {
                                    val grown = FloatArray(nextCount * 2)
                                    holder.value = grown
                                    System.arraycopy(args, 0, grown, 0, args.size)
                                }
                                count = nextCount
                            }
                            while (next < length && (s[next].code.compareTo(32) <= 0 || s[next] == ',')) {
                                next++
                            }
                        } while (next < length && !number.isNaN())
                    }
                    // Re-read from the holder, since growing may have replaced the array.
                    // Arguments are grouped by the count each command needs; a trailing partial
                    // group is dropped.
                    val args = holder.value as FloatArray
                    var index = 2
                    when (command) {
                        'A' -> {
                            // Seven arguments per arc; 14 numbers give two arcs, at offsets 0 and
                            // 7. The two flag arguments count as true when they are not zero.
                            for (j in 0..count - 7 step 7) {
                                list.add(
                                    ArcToCommand(
                                        args[j], args[j + 1], args[j + 2],
                                        args[j + 3].compareTo(0.0f) != 0,
                                        args[j + 4].compareTo(0.0f) != 0,
                                        args[j + 5], args[j + 6],
                                    ),
                                )
                            }
                        }
                        'C' -> {
                            for (j in 0..count - 6 step 6) {
                                list.add(CurveToCommand(args[j], args[j + 1], args[j + 2], args[j + 3], args[j + 4], args[j + 5]))
                            }
                        }
                        'H' -> {
                            for (j in 0..count - 1) {
                                list.add(HorizontalToCommand(args[j]))
                            }
                        }
                        'L' -> {
                            for (j in 0..count - 2 step 2) {
                                list.add(LineToCommand(args[j], args[j + 1]))
                            }
                        }
                        'M' -> {
                            // The first pair is a move, and any further pairs become line-to
                            // commands starting at index 2. For example, 6 numbers give one move
                            // and two lines.
                            val last = count - 2
                            if (last >= 0) {
                                list.add(MoveToCommand(args[0], args[1]))
                                while (index <= last) {
                                    list.add(LineToCommand(args[index], args[index + 1]))
                                    index += 2
                                }
                            }
                        }
                        'Q' -> {
                            for (j in 0..count - 4 step 4) {
                                list.add(QuadToCommand(args[j], args[j + 1], args[j + 2], args[j + 3]))
                            }
                        }
                        'S' -> {
                            for (j in 0..count - 4 step 4) {
                                list.add(ReflectiveCurveToCommand(args[j], args[j + 1], args[j + 2], args[j + 3]))
                            }
                        }
                        'T' -> {
                            for (j in 0..count - 2 step 2) {
                                list.add(ReflectiveQuadToCommand(args[j], args[j + 1]))
                            }
                        }
                        'V' -> {
                            for (j in 0..count - 1) {
                                list.add(VerticalToCommand(args[j]))
                            }
                        }
                        'Z', 'z' -> {
                            list.add(PathCommand.CLOSE)
                        }
                        'a' -> {
                            for (j in 0..count - 7 step 7) {
                                list.add(
                                    RelativeArcToCommand(
                                        args[j], args[j + 1], args[j + 2],
                                        args[j + 3].compareTo(0.0f) != 0,
                                        args[j + 4].compareTo(0.0f) != 0,
                                        args[j + 5], args[j + 6],
                                    ),
                                )
                            }
                        }
                        'c' -> {
                            for (j in 0..count - 6 step 6) {
                                list.add(RelativeCurveToCommand(args[j], args[j + 1], args[j + 2], args[j + 3], args[j + 4], args[j + 5]))
                            }
                        }
                        'h' -> {
                            for (j in 0..count - 1) {
                                list.add(RelativeHorizontalToCommand(args[j]))
                            }
                        }
                        'l' -> {
                            for (j in 0..count - 2 step 2) {
                                list.add(RelativeLineToCommand(args[j], args[j + 1]))
                            }
                        }
                        'm' -> {
                            val last = count - 2
                            if (last >= 0) {
                                list.add(RelativeMoveToCommand(args[0], args[1]))
                                while (index <= last) {
                                    list.add(RelativeLineToCommand(args[index], args[index + 1]))
                                    index += 2
                                }
                            }
                        }
                        'q' -> {
                            for (j in 0..count - 4 step 4) {
                                list.add(RelativeQuadToCommand(args[j], args[j + 1], args[j + 2], args[j + 3]))
                            }
                        }
                        's' -> {
                            for (j in 0..count - 4 step 4) {
                                list.add(RelativeReflectiveCurveToCommand(args[j], args[j + 1], args[j + 2], args[j + 3]))
                            }
                        }
                        't' -> {
                            for (j in 0..count - 2 step 2) {
                                list.add(RelativeReflectiveQuadToCommand(args[j], args[j + 1]))
                            }
                        }
                        'v' -> {
                            for (j in 0..count - 1) {
                                list.add(RelativeVerticalToCommand(args[j]))
                            }
                        }
                        else -> throw IllegalArgumentException("Unknown command for: $command")
                    }
                    i = next
                } else {
                    i = next
                }
            }
            return list
        }

        @JvmStatic
        public fun wrapImageProxy(image: CameraImage?): WrappedImageProxy? {
            if (image == null) {
                return null
            }
            return WrappedImageProxy(
                image,
                Size(image.getWidth(), image.getHeight()),
                ImageInfoHolder(ImageInfoData(null, MetadataBundle.EMPTY, image.getImageInfo().getTimestamp())),
            )
        }

        @JvmStatic
        public fun assignOnce(
            holder: TypedHolder,
            supplier: ValueSupplier,
        ) {
            // Value may be filled only once; a second call throws IllegalStateException.
            if ((holder.value as ValueSupplier?) != null) {
                throw IllegalStateException()
            }
            holder.value = supplier
        }

        @JvmStatic
        public fun findMatchingSignature(
            packageInfo: PackageInfo,
            vararg candidates: CertificateData,
        ): CertificateData? {
            val signatures = packageInfo.signatures
            if (signatures != null) {
                // Packages with more than one signature are rejected outright. Otherwise the
                // single signature is compared with each candidate, and the first equal one is
                // returned.
                if (signatures.size != 1) {
                    Log.w("GoogleSignatureVerifier", "Package has more than one signature.")
                    return null
                }
                val actual = ByteCertificateData(
                    signatures[0].toByteArray(),
                )
                for (i in candidates.indices) {
                    if (candidates[i] == actual) {
                        return candidates[i]
                    }
                }
            }
            return null
        }

        @JvmStatic
        public fun isTrustedPackage(
            packageInfo: PackageInfo?,
            allowAllCertificates: Boolean,
        ): Boolean {
            // When all certificates are allowed, the two named packages may still be limited to
            // the first certificate, depending on their system flags. A null package always gives
            // false, and that check comes first, so target!! is reached only with a non-null
            // package.
            var useAll = allowAllCertificates
            val target: PackageInfo?
            if (allowAllCertificates) {
                if (packageInfo == null) {
                    target = null
                } else {
                    if ("com.android.vending" == packageInfo.packageName ||
                        "com.google.android.gms" == packageInfo.packageName
                    ) {
                        // Only system or updated system builds of these packages may match any certificate.
                        val applicationInfo = packageInfo.applicationInfo
                        useAll = !(applicationInfo == null || (applicationInfo.flags and 0x81) == 0)
                    }
                    target = packageInfo
                }
            } else {
                target = packageInfo
            }
            return packageInfo != null &&
                target!!.signatures != null &&
                (
                    if (useAll) {
                        // Any trusted certificate is accepted here; on the other branch only the
                        // first entry of the list may match.
                        findMatchingSignature(target, *TrustedCertificates.CERTIFICATES)
                    } else {
                        findMatchingSignature(target, TrustedCertificates.CERTIFICATES[0])
                    }
                    ) != null
        }
    }
}
