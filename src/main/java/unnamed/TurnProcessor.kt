/*
 * Holds three separate suspend bodies in one class, and the state byte picks which one runs. Body
 * 0 computes a tracking start position and collects tracking events through handlers. Body 1 reads
 * a voice session's frame stream, holds audio back until speech is detected, then streams it under
 * a new turn id. Body 2 loads a stored size for a key on the provider's dispatcher, scales it and
 * pushes it into preview state. Each constructor puts its captured values into the shared generic
 * fields, and create rebuilds the same variant around a new continuation. The resumed flag marks
 * whether a suspension has already happened.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE")
package unnamed

import java.util.Arrays
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import unnamed.PackedSize as PackedSizes
import unnamed.PackedSize
import unnamed.StreamClient as VoiceSession
import unnamed.AudioChunk as AudioFrame
import unnamed.ConnectionState as SessionPhase

// Compiled lambda — coroutine body for a suspend closure
class TurnProcessor : BaseCoroutine, kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    /**
     * This is fixed per instance, and create copies it through the matching constructor, so a copy
     * always runs the same body as its source.
     */
    private val state: Byte
    private var resumed: Boolean = false
    /**
     * What these six fields hold depends on state. Body 1 also reuses them to park its loop locals
     * while it is suspended.
     */
    private var owner: Any? = null
    private var input: Any? = null
    private var timestamp: Long = 0L
    private var lastTurn: Any? = null
    private var sink: Any? = null
    private val subject: Any?

    constructor(
        tracking: TrackingSession,
        controller: TrackingController,
        target: TrackingTarget,
        time: Long,
        listener: TrackingListener,
        completion: Continuation<*>?,
    ) : super(2, completion) {
        // In body 0, input holds the session, lastTurn the controller, sink the target, timestamp
        // the time and subject the listener.
        this.state = 0
        this.input = tracking
        this.lastTurn = controller
        this.sink = target
        this.timestamp = time
        this.subject = listener
    }

    /**
     * Body 1 captures only the session. The other fields are filled by the loop before each
     * suspension.
     */
    constructor(session: VoiceSession, completion: Continuation<*>?) : super(2, completion) {
        this.state = 1
        this.subject = session
    }

    constructor(
        provider: SizeProvider,
        key: String,
        size: Long,
        previousSize: PackedSize?,
        preview: PreviewState,
        scaler: SizeScaler,
        completion: Continuation<*>?,
    ) : super(2, completion) {
        // In body 2, owner holds the provider, input the key, timestamp the stored size, lastTurn
        // the previous size, sink the preview and subject the scaler.
        this.state = 2
        this.owner = provider
        this.input = key
        this.timestamp = size
        this.lastTurn = previousSize
        this.sink = preview
        this.subject = scaler
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val cp = create(p1, p2 as Continuation<*>)
        return (cp as TurnProcessor).invokeSuspend(Unit)
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (state) {
            0.toByte() -> {
                val copy = TurnProcessor(
                    input as TrackingSession,
                    lastTurn as TrackingController,
                    sink as TrackingTarget,
                    timestamp,
                    subject as TrackingListener,
                    completion,
                )
                // Only body 0 keeps create's value, which it later reads as its TrackingScope. The
                // other bodies drop it.
                copy.owner = value
                copy as Continuation<Unit>
            }
            1.toByte() -> TurnProcessor(subject as VoiceSession, completion) as Continuation<Unit>
            else -> TurnProcessor(
                owner as SizeProvider,
                input as String,
                timestamp,
                lastTurn as PackedSize?,
                sink as PreviewState,
                subject as SizeScaler,
                completion,
            ) as Continuation<Unit>
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (state) {
            0.toByte() -> {
                val target = sink as TrackingTarget
                val controller = lastTurn as TrackingController
                val tracking = input as TrackingSession
                val suspended = COROUTINE_SUSPENDED
                val started = resumed
                if (started) {
                    if (!started) {
                        Preconditions.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwIfFailure(result)
                } else {
                    ResultChecks.throwIfFailure(result)
                    val scope = owner as TrackingScope
                    // The start position is stored on the session before collection begins, so the
                    // handlers created next act on it.
                    tracking.position = controller.startPosition(target, timestamp)
                    val listener = subject as TrackingListener
                    val onEvent = TrackingEventHandler(controller, tracking, listener, scope)
                    val onEnd = TrackingEndHandler(controller, tracking, target, 6.toByte())
                    // This is set before collect, so a resumption after collect suspends only
                    // checks the result and returns Unit.
                    resumed = true
                    if (tracking.collect(onEvent, onEnd, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            1.toByte() -> {
                val suspended = COROUTINE_SUSPENDED
                val started = resumed
                var generation: Long
                var iterator: ValueIterator
                var activeSource: Any?
                var preRoll: PreRollBuffer
                var detector: SpeechDetector
                var hasNextResult: Any? = null
                var resuming: Boolean
                if (started) {
                    if (!started) {
                        Preconditions.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // These restore the loop locals that were saved into fields just before
                    // hasNext suspended.
                    generation = timestamp
                    iterator = sink as ValueIterator
                    activeSource = lastTurn
                    preRoll = input as PreRollBuffer
                    detector = owner as SpeechDetector
                    ResultChecks.throwIfFailure(result)
                    // The resumed value is the Boolean answer of hasNext.
                    hasNextResult = result
                    resuming = true
                } else {
                    ResultChecks.throwIfFailure(result)
                    detector = SpeechDetector()
                    preRoll = PreRollBuffer(10)
                    iterator = ValueIterator((subject as VoiceSession).frames)
                    // A generation of -1 with no source means that the first accepted frame always
                    // triggers a reset and records its own source and generation.
                    generation = -1L
                    activeSource = null
                    resuming = false
                }
                while (true) {
                    if (resuming) {
                        // When hasNext answers false, the stream has ended and so does the
                        // coroutine.
                        if (!(hasNextResult as Boolean)) {
                            return Unit
                        }
                        val event = iterator.next() as SessionEvent
                        // A reset event drops detection state and the remembered source, so the
                        // next frame starts a new detection window.
                        if (event === ResetEvent) {
                            detector.reset()
                            preRoll.clear()
                            activeSource = null
                            generation = -1L
                            resuming = false
                            continue
                        }
                        if (event !is FlushEvent) {
                            val frame = event as AudioFrame
                            try {
                                val session = subject as VoiceSession
                                // Frames from another generation, an inactive session or older than 2 s are dropped
                                if (frame.generation == session.generation &&
                                    session.isStreaming &&
                                    session.state.value.phase == SessionPhase.Ready &&
                                    session.clock.nanoTime() / 1000000L - frame.capturedAtMs <= 2000L
                                ) {
                                    // A change of source or generation clears the detector and the
                                    // pre-roll, so audio from different sources is never combined
                                    // into one turn.
                                    if (!(activeSource == frame.source && generation == frame.generation)) {
                                        detector.reset()
                                        preRoll.clear()
                                        activeSource = frame.source
                                        generation = frame.generation
                                    }
                                    if (session.turnId.isBlank()) {
                                        // No turn yet: keep a pre-roll until speech is detected
                                        preRoll.add(frame.pcm)
                                        // On detection, a new turn id is announced with a message,
                                        // and then the pre-roll snapshot is sent in order. The
                                        // pre-roll already includes the current frame, which was
                                        // added just before. Each chunk is zeroed after sending,
                                        // and the buffer is cleared.
                                        if (detector.accept(frame.pcm)) {
                                            session.turnId = UUID.randomUUID().toString()
                                            val message = JsonObject()
                                            message.put("begin", "kind")
                                            message.put(session.turnId, "turn")
                                            session.send(message)
                                            val chunks = preRoll.snapshot()
                                            val count = chunks.size
                                            var index = 0
                                            while (index < count) {
                                                val chunk = chunks[index] as ByteArray
                                                index++
                                                session.sendAudio(chunk)
                                                ByteArrays.wipe(chunk)
                                            }
                                            preRoll.clear()
                                        }
                                    } else {
                                        // Once a turn id exists, frames skip detection and are
                                        // sent directly.
                                        session.sendAudio(frame.pcm)
                                    }
                                }
                            } catch (e: Exception) {
                                (subject as VoiceSession)
                                    .reportError("\u0627\u0631\u0633\u0627\u0644 \u0635\u0648\u062a \u0642\u0637\u0639 \u0634\u062f\u061b \u067e\u0631\u0633\u0634 \u0631\u0627 \u062f\u0648\u0628\u0627\u0631\u0647 \u0628\u06af\u0648\u06cc\u06cc\u062f.")
                            } finally {
                                // The frame's PCM is zeroed whether it was sent, dropped or
                                // failed.
                                val pcm = frame.pcm
                                Arrays.fill(pcm, 0, pcm.size, 0.toByte())
                            }
                        } else {
                            // Completing done tells a waiter that every event before this flush
                            // has been handled.
                            event.done.complete(Unit)
                        }
                        // With resuming cleared, the loop goes back to saving its locals and
                        // asking hasNext for the next event.
                        resuming = false
                        continue
                    }
                    // Locals do not survive a suspension, so they are stored in fields here and
                    // read back when hasNext resumes this body.
                    owner = detector
                    input = preRoll
                    lastTurn = activeSource
                    sink = iterator
                    timestamp = generation
                    resumed = true
                    // If hasNext does not suspend, it returns the Boolean directly, and the loop
                    // handles the event at once.
                    hasNextResult = iterator.hasNext(this)
                    if (hasNextResult === suspended) {
                        return suspended
                    }
                    resuming = true
                }
            }
            else -> {
                val scaler = subject as SizeScaler
                val key = input as String
                val preview = sink as PreviewState
                val suspended = COROUTINE_SUSPENDED
                val started = resumed
                val measured: Any?
                if (started) {
                    if (!started) {
                        Preconditions.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwIfFailure(result)
                    measured = result
                } else {
                    ResultChecks.throwIfFailure(result)
                    val provider = owner as SizeProvider
                    val size = timestamp
                    // This is set before the lookup, so a resumption from withContext takes the
                    // first branch and uses the delivered size.
                    resumed = true
                    val defaultProvider = provider as DefaultSizeProvider
                    // An empty key or an unset stored size skips the lookup. The result is null,
                    // and the preview is left unchanged.
                    measured = if (key.length == 0 || PackedSize.isUnset(size)) {
                        null
                    } else {
                        val lookup = SizeLookup(size, null, defaultProvider, key)
                        // The size lookup runs on the provider's dispatcher, and its result comes
                        // back here either directly or through a resumption.
                        ContextSwitch.withContext(
                            defaultProvider.dispatcher,
                            SizeProviderTask(defaultProvider, lookup, null, 5.toByte()),
                            this,
                        )
                    }
                    if (measured === suspended) {
                        return suspended
                    }
                }
                val loaded = measured as PackedSize?
                if (loaded != null) {
                    val packed = loaded.packed
                    // The packed value holds two 32-bit ints. The high half is scaled into the
                    // first argument and the low half into the second. For example, packed (100
                    // shl 32) or 50 gives scale(100) and scale(50).
                    val scaled = PackedSizes.of(
                        scaler.scale((packed shr 32).toInt()),
                        scaler.scale((packed and 0xffffffffL).toInt()),
                    )
                    // Apply only if the size changed and the same item and scaler are still current
                    if (!PackedSize.sameAs(scaled, lastTurn as PackedSize?) &&
                        preview.snapshot().item.key == key &&
                        scaler === preview.scaler
                    ) {
                        // The current item is rewritten with the scaled size, and lastSize records
                        // that size for later comparisons.
                        preview.state.setValue(PreviewState.withSize(preview.snapshot().item, scaled))
                        preview.lastSize = PackedSize(scaled)
                    }
                }
                return Unit
            }
        }
    }
}
