/*
 * Runs many small coroutine bodies from one class. Each instance holds a mode byte that picks the
 * body invokeSuspend runs, plus two captured objects in state and target. invoke asks create for a
 * fresh worker with the same mode and captured objects, passes it the receiver, and starts it with
 * Unit. Most bodies work as resumable state machines: started is false on first entry and is set
 * true just before a suspending call, so a resumption takes the branch that checks the delivered
 * result. The bodies send UI events, detect gestures, track a popup anchor, watch camera
 * availability, run camera feature queries, probe server health, and run the handshakes and
 * microphone streaming loops of two live voice sessions.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE")
package unnamed
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.internal.connection.RealCall
import android.hardware.camera2.CameraManager
import android.os.Build
import android.os.SystemClock
import android.util.Base64
import android.util.Log
import java.io.IOException
import java.util.ArrayList
import java.util.Arrays
import java.util.concurrent.Executor
import unnamed.ListenState as AssistantPhase
import unnamed.ConnectionState as ConnectionPhase
import unnamed.Preconditions as Errors
import kotlinx.coroutines.CoroutineScope
import unnamed.ByteSwitchFunction as SimpleLambda
import unnamed.CallAwaiter as Calls
import unnamed.ItemStream as FlowCollect
import unnamed.ItemStream as SharedEvents
import unnamed.ApiClient as Api
import unnamed.GeminiLiveSession as RealtimeSession
import unnamed.LiveVoiceSession as MiniMaxSession
import unnamed.AudioChunk as MiniMaxChunk
import unnamed.AuthListener as TextFieldState
import unnamed.AudioChunk
import unnamed.LiveAssistant as ChatController
import unnamed.UiState as ChatUiState
import unnamed.AssistantSettings as ChatSettings
import unnamed.LiveChunkPoll as MiniMaxChunkPoll
import unnamed.LiveVoiceSession as MiniMaxConnection
import unnamed.AppHost as ChatViewModel
import unnamed.LiveChunkPoll
/**
 * Suspend lambda shared by many call sites; [mode] selects which body runs.
 */
class SuspendWorker : BaseCoroutine, Function2<Any?, Any?, Any?> {

    /**
     * Picks the body in create and invokeSuspend. It never changes after construction, so every
     * copy made by create runs the same body.
     */
    @JvmField
    val mode: Byte

    /**
     * First captured object. Several bodies overwrite it before suspending, for example with the
     * coroutine scope or a channel iterator, so the value is still there when the body resumes.
     */
    @JvmField
    var state: Any? = null

    /**
     * Second captured object, read-only. Its type depends on mode, and each body casts it to the
     * type it expects, so a mismatched constructor call fails at that cast.
     */
    @JvmField
    val target: Any?

    /** Set once the body has suspended; mode 7 uses it to carry its flag instead. */
    @JvmField
    var started: Boolean = false

    /**
     * Mode 7 constructor. The flag is kept in started, which mode 7 passes to applyTurn and never
     * uses to track suspension.
     */
    constructor(chat: ChatController, turn: Turn, flag: Boolean, completion: Continuation<Any?>) : super(2, completion) {
        mode = 7
        state = chat
        target = turn
        started = flag
    }

    /**
     * Mode 19 constructor: state holds the camera request control and target holds the request
     * list that will be submitted.
     */
    constructor(session: LazyCameraRequestControl, completion: Continuation<Any?>?, tools: List<*>) : super(2, completion) {
        mode = 19
        state = session
        target = tools
    }

    /**
     * Target-only constructor. state stays null until create stores the receiver value in it.
     */
    constructor(target: Any?, completion: Continuation<Any?>?, mode: Byte) : super(2, completion) {
        this.mode = mode
        this.target = target
    }

    /**
     * Constructor for modes that capture two objects. create passes the current state and target
     * to it unchanged.
     */
    constructor(state: Any?, target: Any?, completion: Continuation<Any?>?, mode: Byte) : super(2, completion) {
        this.mode = mode
        this.state = state
        this.target = target
    }

    /** Polls microphone chunks every 100 ms and streams them to the live session while a turn is open. */
    private fun pumpLiveAudio(result: Any?): Any? {
        // Turn phases in which a new chunk may start a turn. During an active turn, SPEAKING and
        // THINKING are accepted as well.
        val followUp = AssistantPhase.FOLLOW_UP_WINDOW
        val listening = AssistantPhase.LISTENING
        val scope = state as CoroutineScope
        val suspended = COROUTINE_SUSPENDED
        // A false value marks the first entry: check the scope and start the first poll. A true
        // value means this call is resuming with the poll result.
        val resumed = started
        var next: Any?
        if (resumed) {
            if (!resumed) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwIfFailure(result)
            next = result
        } else {
            ResultChecks.throwIfFailure(result)
            // Stops at once, returning Unit, if the scope was cancelled before the first poll.
            if (!Scopes.isActive(scope)) {
                return Unit
            }
            val poll = LiveChunkPoll(target as RealtimeSession, null, 0.toByte())
            state = scope
            started = true
            // Waits up to 100 ms for the next chunk. A null result skips chunk handling and goes
            // straight to the end-of-turn check.
            next = Timeouts.withTimeoutOrNull(100L, poll, this)
            // The loop is entered directly only when the poll finished without suspending.
            // Otherwise the result comes back through a later invokeSuspend call.
            if (next === suspended) {
                return suspended
            }
        }
        // Each pass handles one chunk, checks for end of turn, then polls again. The loop keeps
        // going while polls complete without suspending.
        do {
            val chunk = next as AudioChunk?
            val session = target as RealtimeSession
            // Stale or rejected chunks skip the end-of-turn check.
            var checkTurnEnd = true
            if (chunk != null) {
                try {
                    // The labelled block yields false when the chunk is rejected, which skips the
                    // end-of-turn check for this pass. If it throws, checkTurnEnd keeps its
                    // initial true.
                    checkTurnEnd = run handle@{
                        // Rejects a chunk if streaming is off, if it comes from another audio
                        // epoch, if it is more than 1000 ms old, or if the connection is not
                        // Ready. For example, a chunk captured at 5000 is dropped when the clock
                        // reads 6001.
                        if (!session.streaming || chunk.generation != session.audioEpoch
                            || SystemClock.elapsedRealtime() - chunk.capturedAt > 1000L
                            || (session.status.getValue() as ConnectionStatus).phase != ConnectionPhase.Ready
                        ) {
                            return@handle false
                        }
                        val ui = session.app.services.chat.store.uiState.getValue() as ChatUiState
                        // A chunk from a conversation other than the one on screen is accepted
                        // only while a turn is already running.
                        if (chunk.conversation.id != ui.conversation.id && !session.speaking) {
                            return@handle false
                        }
                        // With no active turn, only LISTENING or FOLLOW_UP_WINDOW may start one.
                        if (!session.speaking
                            && !ListUtils.setOf(arrayOf(listening, followUp)).contains(ui.current.phase)
                        ) {
                            return@handle false
                        }
                        // During an active turn, the wider set of phases keeps audio flowing while
                        // the assistant is speaking or thinking.
                        if (session.speaking && !ListUtils.setOf(
                                arrayOf(listening, followUp, AssistantPhase.SPEAKING, AssistantPhase.THINKING)
                            ).contains(ui.current.phase)
                        ) {
                            return@handle false
                        }
                        // Voice detection runs on every accepted chunk. Its result either opens a
                        // turn or refreshes lastVoiceAt.
                        val voiced = session.voiceDetector.hasVoice(chunk.pcm)
                        if (!session.speaking) {
                            // The chunk goes into the pre-roll before the voice check. Quiet audio
                            // just before speech is therefore kept, and the chunk that triggers
                            // the turn is part of the snapshot flushed below.
                            session.preRoll.push(chunk.pcm)
                            if (!voiced) {
                                return@handle false
                            }
                            // These are cleared before the lookup, so if turnFor returns null both
                            // fields stay null and no turn starts.
                            session.activeTurn = null
                            session.activeReply = null
                            val turn = session.app.services.chat.turnFor(chunk.conversation) ?: return@handle false
                            session.activeTurn = turn
                            val chat = session.app.services.chat
                            // The reply is prepared with the reply style from the current chat
                            // settings.
                            session.activeReply = chat.replyFor(turn, (chat.settings.get() as ChatSettings).replyStyle)
                            session.speaking = true
                            session.interrupted = false
                            // Both timestamps come from the chunk's capture time, not the current
                            // clock, so the silence and length limits count from when speech was
                            // recorded.
                            session.turnStartedAt = chunk.capturedAt
                            session.lastVoiceAt = chunk.capturedAt
                            // Builds a begin message tagged with the turn id. It is sent before
                            // any video or audio for the turn.
                            val begin = JsonObject()
                            begin.put("begin", "kind")
                            begin.put(RealtimeSession.turnId(turn), "turn")
                            session.send(begin)
                            // The camera is optional. Without a camera or a latest frame, the turn
                            // starts with audio only.
                            val frame = session.camera?.latestFrame()?.bytes
                            if (frame != null) {
                                // Records twice the frame's byte count before the frame is sent.
                                session.videoBytes = frame.size * 2L
                                val video = JsonObject()
                                video.put("video", "kind")
                                video.put(RealtimeSession.turnId(turn), "turn")
                                // Flag 2 is Base64.NO_WRAP, so the encoded image has no line
                                // breaks inside the message.
                                video.put(Base64.encodeToString(frame, 2), "image")
                                session.send(video)
                            }
                            // Flush the audio buffered before speech was detected.
                            val buffered = session.preRoll.snapshot()
                            // Sends buffered chunks oldest first, as the snapshot orders them,
                            // then clears the pre-roll so they are not sent again.
                            val count = buffered.size
                            var i = 0
                            while (i < count) {
                                val bytes = buffered.get(i) as ByteArray
                                i++
                                session.sendAudio(bytes)
                                // Each buffered chunk is zeroed once sent, so no captured audio
                                // stays in memory after it is used.
                                Arrays.fill(bytes, 0, bytes.size, 0.toByte())
                            }
                            session.preRoll.clear()
                        } else {
                            // Mid-turn, every accepted chunk is sent, voiced or not. Only voiced
                            // chunks push lastVoiceAt forward and so delay the silence cutoff.
                            session.sendAudio(chunk.pcm)
                            if (voiced) {
                                session.lastVoiceAt = chunk.capturedAt
                            }
                        }
                        true
                    }
                } catch (e: Exception) {
                    // A failed send reports a fixed message to the user. The loop goes on, and the
                    // end-of-turn check still runs for this pass.
                    session.reportError("\u0627\u0631\u0633\u0627\u0644 \u0635\u0648\u062a \u0632\u0646\u062f\u0647 \u0642\u0637\u0639 \u0634\u062f\u061b \u067e\u0631\u0633\u0634 \u0646\u0627\u062a\u0645\u0627\u0645 \u0631\u0627 \u062f\u0648\u0628\u0627\u0631\u0647 \u0628\u06af\u0648\u06cc\u06cc\u062f.")
                } finally {
                    // The chunk's PCM is zeroed whether it was sent, rejected, or failed.
                    val pcm = chunk.pcm
                    Arrays.fill(pcm, 0, pcm.size, 0.toByte())
                }
            }
            // Runs on passes with no chunk too, so silence ends a turn even when the microphone
            // delivers nothing. For example, lastVoiceAt 10000 and a clock of 10750 gives 750 ms,
            // which is at least 700, so the turn closes.
            if (checkTurnEnd && session.speaking) {
                // The turn ends after 700 ms of silence or 59 s in total.
                if (!(SystemClock.elapsedRealtime() - session.lastVoiceAt < 700L
                            && SystemClock.elapsedRealtime() - session.turnStartedAt < 59000L)
                ) {
                    // With no active turn there is nothing to close. speaking stays set and the
                    // check repeats on the next pass.
                    val turn = session.activeTurn
                    if (turn != null) {
                        try {
                            val end = JsonObject()
                            end.put("end", "kind")
                            end.put(RealtimeSession.turnId(turn), "turn")
                            session.send(end)
                            // speaking is cleared only after the end message is sent. If send
                            // throws, the turn stays open and the end is tried again on the next
                            // pass.
                            session.speaking = false
                            session.voiceDetector.reset()
                            session.preRoll.clear()
                            val chat = session.app.services.chat
                            // The chat action is sent only if this turn is still the chat's
                            // current one. A turn that has since been replaced is closed on the
                            // wire only.
                            if (chat.isCurrent(turn)) {
                                chat.dispatch(ReplyChannel.DEFAULT, ChatAction(3.toByte()))
                            }
                        } catch (e: Exception) {
                            // Reports a fixed message to the user. The turn stays marked as
                            // speaking, so closing it is tried again.
                            session.reportError("\u067e\u0627\u06cc\u0627\u0646 \u06af\u0641\u062a\u0627\u0631 \u0627\u0631\u0633\u0627\u0644 \u0646\u0634\u062f\u061b \u062f\u0648\u0628\u0627\u0631\u0647 \u0628\u06af\u0648\u06cc\u06cc\u062f.")
                        }
                    }
                }
            }
            // Cancellation is checked once per pass, before the next poll. A cancelled scope ends
            // the coroutine with Unit.
            if (!Scopes.isActive(scope)) {
                return Unit
            }
            // Each poll gets a new LiveChunkPoll bound to the same session. state is set to the
            // scope again so it is there after resumption.
            val poll = LiveChunkPoll(target as RealtimeSession, null, 0.toByte())
            state = scope
            started = true
            next = Timeouts.withTimeoutOrNull(100L, poll, this)
        } while (next !== suspended)
        // A poll suspended. The loop picks up again when this worker's invokeSuspend is resumed
        // with that poll's result.
        return suspended
    }

    /** Same as [pumpLiveAudio] for the MiniMax session, which only sends camera frames when vision is supported. */
    private fun pumpMiniMaxAudio(result: Any?): Any? {
        // Works like pumpLiveAudio, with two differences: chunks are matched against
        // session.generation, and the video frame is sent only when the handshake reported vision
        // support.
        val followUp = AssistantPhase.FOLLOW_UP_WINDOW
        val listening = AssistantPhase.LISTENING
        val scope = state as CoroutineScope
        val suspended = COROUTINE_SUSPENDED
        val resumed = started
        var next: Any?
        if (resumed) {
            if (!resumed) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwIfFailure(result)
            next = result
        } else {
            ResultChecks.throwIfFailure(result)
            if (!Scopes.isActive(scope)) {
                return Unit
            }
            // First poll for the LiveVoiceSession, started only after the scope is confirmed
            // active.
            val poll = MiniMaxChunkPoll(target as MiniMaxSession, null, 0.toByte())
            state = scope
            started = true
            next = Timeouts.withTimeoutOrNull(100L, poll, this)
            if (next === suspended) {
                return suspended
            }
        }
        do {
            val chunk = next as MiniMaxChunk?
            val session = target as MiniMaxSession
            // Stale or rejected chunks skip the end-of-turn check.
            var checkTurnEnd = true
            if (chunk != null) {
                try {
                    checkTurnEnd = run handle@{
                        // Same rejection rules as the other loop: streaming on, same generation,
                        // at most 1000 ms old, and a Ready connection.
                        if (!session.streaming || chunk.generation != session.generation
                            || SystemClock.elapsedRealtime() - chunk.capturedAt > 1000L
                            || (session.status.getValue() as ConnectionStatus).phase != ConnectionPhase.Ready
                        ) {
                            return@handle false
                        }
                        val ui = session.app.services.chat.store.uiState.getValue() as ChatUiState
                        if (chunk.conversation.id != ui.conversation.id && !session.speaking) {
                            return@handle false
                        }
                        if (!session.speaking
                            && !ListUtils.setOf(arrayOf(listening, followUp)).contains(ui.current.phase)
                        ) {
                            return@handle false
                        }
                        if (session.speaking && !ListUtils.setOf(
                                arrayOf(listening, followUp, AssistantPhase.SPEAKING, AssistantPhase.THINKING)
                            ).contains(ui.current.phase)
                        ) {
                            return@handle false
                        }
                        val voiced = session.voiceDetector.hasVoice(chunk.pcm)
                        if (!session.speaking) {
                            // Buffers the chunk before the voice check, so the flush below
                            // includes the audio that led into speech.
                            session.preRoll.push(chunk.pcm)
                            if (!voiced) {
                                return@handle false
                            }
                            session.activeTurn = null
                            session.activeReply = null
                            val turn = session.app.services.chat.turnFor(chunk.conversation) ?: return@handle false
                            session.activeTurn = turn
                            val chat = session.app.services.chat
                            session.activeReply = chat.replyFor(turn, (chat.settings.get() as ChatSettings).replyStyle)
                            session.speaking = true
                            session.interrupted = false
                            session.turnStartedAt = chunk.capturedAt
                            session.lastVoiceAt = chunk.capturedAt
                            val begin = JsonObject()
                            begin.put("begin", "kind")
                            begin.put(MiniMaxSession.turnId(turn), "turn")
                            session.send(begin)
                            val frame = session.camera?.latestFrame()?.bytes
                            if (frame != null) {
                                // visionSupported is set from the ready message in mode 27 and
                                // defaults to false, so a server that leaves the field out never
                                // receives video.
                                if (session.visionSupported) {
                                    session.videoBytes = frame.size * 2L
                                    val video = JsonObject()
                                    video.put("video", "kind")
                                    video.put(MiniMaxSession.turnId(turn), "turn")
                                    video.put(Base64.encodeToString(frame, 2), "image")
                                    session.send(video)
                                }
                            }
                            // Flush the audio buffered before speech was detected.
                            val buffered = session.preRoll.snapshot()
                            val count = buffered.size
                            var i = 0
                            while (i < count) {
                                val bytes = buffered.get(i) as ByteArray
                                i++
                                session.sendAudio(bytes)
                                Arrays.fill(bytes, 0, bytes.size, 0.toByte())
                            }
                            session.preRoll.clear()
                        } else {
                            session.sendAudio(chunk.pcm)
                            if (voiced) {
                                session.lastVoiceAt = chunk.capturedAt
                            }
                        }
                        true
                    }
                } catch (e: Exception) {
                    // A failed send reports a fixed message. As in the other loop, the chunk is
                    // still zeroed and the end-of-turn check still runs.
                    session.reportError("\u0627\u0631\u0633\u0627\u0644 \u0635\u0648\u062a \u062e\u0637 MiniMax \u0642\u0637\u0639 \u0634\u062f\u061b \u067e\u0631\u0633\u0634 \u0646\u0627\u062a\u0645\u0627\u0645 \u0631\u0627 \u062f\u0648\u0628\u0627\u0631\u0647 \u0628\u06af\u0648\u06cc\u06cc\u062f.")
                } finally {
                    val pcm = chunk.pcm
                    Arrays.fill(pcm, 0, pcm.size, 0.toByte())
                }
            }
            // Same limits as the other loop. A turn closes after 700 ms without voice or 59000 ms
            // in total, whichever comes first.
            if (checkTurnEnd && session.speaking) {
                // The turn ends after 700 ms of silence or 59 s in total.
                if (!(SystemClock.elapsedRealtime() - session.lastVoiceAt < 700L
                            && SystemClock.elapsedRealtime() - session.turnStartedAt < 59000L)
                ) {
                    val turn = session.activeTurn
                    if (turn != null) {
                        try {
                            val end = JsonObject()
                            end.put("end", "kind")
                            end.put(MiniMaxSession.turnId(turn), "turn")
                            // Closing the turn resets the voice detector and clears the pre-roll,
                            // so the next turn starts with no stale audio.
                            session.send(end)
                            session.speaking = false
                            session.voiceDetector.reset()
                            session.preRoll.clear()
                            val chat = session.app.services.chat
                            if (chat.isCurrent(turn)) {
                                chat.dispatch(ReplyChannel.DEFAULT, ChatAction(3.toByte()))
                            }
                        } catch (e: Exception) {
                            session.reportError("\u067e\u0627\u06cc\u0627\u0646 \u06af\u0641\u062a\u0627\u0631 \u0627\u0631\u0633\u0627\u0644 \u0646\u0634\u062f\u061b \u062f\u0648\u0628\u0627\u0631\u0647 \u0628\u06af\u0648\u06cc\u06cc\u062f.")
                        }
                    }
                }
            }
            // Cancellation is checked here, after each handled chunk and before the next poll.
            if (!Scopes.isActive(scope)) {
                return Unit
            }
            val poll = MiniMaxChunkPoll(target as MiniMaxSession, null, 0.toByte())
            state = scope
            started = true
            next = Timeouts.withTimeoutOrNull(100L, poll, this)
        } while (next !== suspended)
        return suspended
    }

    /**
     * Each call builds a new worker through create, passing the receiver, and starts it with Unit.
     * The worker the caller holds is never run directly.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val unit = Unit
        when (mode.toInt()) {
            // Mode 3 returns COROUTINE_SUSPENDED whatever the new worker's body returned.
            3 -> {
                (create(second as Continuation<Any?>, first as Collector) as SuspendWorker).invokeSuspend(unit)
                return suspended
            }
            // Mode 7 runs its body and returns Unit. Its body never suspends.
            7 -> {
                (create(second as Continuation<Any?>, first as CoroutineScope) as SuspendWorker).invokeSuspend(unit)
                return unit
            }
            // Camera availability and producer modes take a ChannelScope receiver and return the
            // body's own result.
            11, 12, 13, 14 -> {
                return (create(second as Continuation<Any?>, first as ChannelScope) as SuspendWorker).invokeSuspend(unit)
            }
            15 -> {
                return (create(second as Continuation<Any?>, first as Emitter) as SuspendWorker).invokeSuspend(unit)
            }
            // Modes 24 and 28 return COROUTINE_SUSPENDED whatever the new worker's body returned.
            24, 28 -> {
                (create(second as Continuation<Any?>, first as CoroutineScope) as SuspendWorker).invokeSuspend(unit)
                return suspended
            }
            else -> {
                // All other modes take a CoroutineScope receiver and return what the body returns.
                return (create(second as Continuation<Any?>, first as CoroutineScope) as SuspendWorker).invokeSuspend(unit)
            }
        }
    }

    /**
     * Makes a new worker with the same mode, state and target for a fresh run. For the modes that
     * need the receiver, value is stored in the new worker's state.
     */
    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        val target = this.target
        when (mode.toInt()) {
            0 -> return SuspendWorker(state as EventChannel, target as PressEvent, completion, 0.toByte())
            1 -> return SuspendWorker(state as EventChannel, target as ReleaseEvent, completion, 1.toByte())
            // Modes 2, 3, 4, 11 to 15, 22 and 26 build the worker from target and then put value
            // into state. Modes 4, 22 and 26 later read that value as their CoroutineScope.
            2 -> {
                val worker = SuspendWorker(target as HealthClient, completion, 2.toByte())
                worker.state = value
                return worker
            }
            3 -> {
                val worker = SuspendWorker(target as ValueWatcher, completion, 3.toByte())
                worker.state = value
                return worker
            }
            4 -> {
                val worker = SuspendWorker(target as PopupLayout, completion, 4.toByte())
                worker.state = value
                return worker
            }
            5 -> return SuspendWorker(target as ChatViewModel, completion, 5.toByte())
            6 -> return SuspendWorker(state as TaskRunner, target as Task, completion, 6.toByte())
            // The started flag is carried over to the new worker, because for mode 7 it holds the
            // turn flag and not suspension progress.
            7 -> return SuspendWorker(state as ChatController, target as Turn, started, completion)
            8 -> return SuspendWorker(state as PointerScope, target as Selection, completion, 8.toByte())
            9 -> return SuspendWorker(state as DragScope, target as DragHandler, completion, 9.toByte())
            10 -> return SuspendWorker(state as EventChannel, target as ScrollTarget, completion, 10.toByte())
            11 -> {
                val worker = SuspendWorker(target as CameraWatcher, completion, 11.toByte())
                worker.state = value
                return worker
            }
            12 -> {
                val worker = SuspendWorker(target as CameraMonitor, completion, 12.toByte())
                worker.state = value
                return worker
            }
            13 -> {
                val worker = SuspendWorker(target as CameraRegistry, completion, 13.toByte())
                worker.state = value
                return worker
            }
            14 -> {
                val worker = SuspendWorker(target as CameraSource, completion, 14.toByte())
                worker.state = value
                return worker
            }
            15 -> {
                val worker = SuspendWorker(target as CameraSource, completion, 15.toByte())
                worker.state = value
                return worker
            }
            16 -> return SuspendWorker(state as DismissState, target as Runnable, completion, 16.toByte())
            17 -> return SuspendWorker(state as TextFieldState, target as SelectionHandler, completion, 17.toByte())
            18 -> return SuspendWorker(state as PointerInputScope, target as TextFieldState, completion, 18.toByte())
            // Mode 19 uses the list constructor, which keeps the request control in state and the
            // request list in target.
            19 -> return SuspendWorker(state as LazyCameraRequestControl, completion, target as List<*>)
            20 -> return SuspendWorker(state as CameraGraph, target as FeatureQuery, completion, 20.toByte())
            21 -> return SuspendWorker(state as ObservableValue, target as ObservableValue, completion, 21.toByte())
            22 -> {
                val worker = SuspendWorker(target as RealtimeSession, completion, 22.toByte())
                worker.state = value
                return worker
            }
            23 -> return SuspendWorker(state as MessageChannel, target as RealtimeSession, completion, 23.toByte())
            24 -> return SuspendWorker(state as EventFlow, target as EventCollector, completion, 24.toByte())
            25 -> return SuspendWorker(state as MiniMaxConnection, target as MessageChannel, completion, 25.toByte())
            26 -> {
                val worker = SuspendWorker(target as MiniMaxSession, completion, 26.toByte())
                worker.state = value
                return worker
            }
            27 -> return SuspendWorker(state as MessageChannel, target as MiniMaxSession, completion, 27.toByte())
            // Any mode not matched above is rebuilt as mode 29, the scroll body.
            28 -> return SuspendWorker(state as StateStream, target as PlayerController, completion, 28.toByte())
            else -> return SuspendWorker(state as ScrollHost, target as Function2<Any?, Any?, Any?>, completion, 29.toByte())
        }
    }

    /**
     * Runs the body chosen by mode. On first entry result is Unit. On resumption it is the value
     * the suspended call produced, and each body checks it for failure first.
     */
    override fun invokeSuspend(result: Any?): Any? {
        when (mode.toInt()) {
            // Sends the captured press event on the channel. If the send suspends, a later
            // resumption only checks the result and returns Unit.
            0 -> {
                val suspended = COROUTINE_SUSPENDED
                val resumed = started
                if (resumed) {
                    if (!resumed) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwIfFailure(result)
                } else {
                    ResultChecks.throwIfFailure(result)
                    val channel = state as EventChannel
                    val event = target as PressEvent
                    started = true
                    if (channel.send(event, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Sends the captured release event the same way, with the same resumption path.
            1 -> {
                val suspended = COROUTINE_SUSPENDED
                val resumed = started
                if (resumed) {
                    if (!resumed) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwIfFailure(result)
                } else {
                    ResultChecks.throwIfFailure(result)
                    val channel = state as EventChannel
                    val event = target as ReleaseEvent
                    started = true
                    if (channel.send(event, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            2 -> {
                // Health probe against the configured server.
                val client = target as HealthClient
                // Health probe. The base URL comes from the client, and the result of the awaited
                // call is returned as is.
                val baseUrl = client.baseUrl as String
                val suspended = COROUTINE_SUSPENDED
                val resumed = started
                var out: Any? = result
                if (resumed) {
                    if (resumed) {
                        ResultChecks.throwIfFailure(out)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        out = null
                    }
                } else {
                    ResultChecks.throwIfFailure(out)
                    val builder = Request.Builder()
                    // Trailing slashes are trimmed first, so a base URL with or without one yields
                    // a single slash before health/ready.
                    builder.url(TextHelpers.trimEnd(baseUrl, '/') + "/health/ready")
                    builder.header("Accept", "application/json")
                    // The bearer header is added only when the stored token is not blank.
                    // Otherwise the probe goes out without credentials.
                    if (!TextHelpers.isBlank(ServiceEpochStore.authToken())) {
                        builder.header("Authorization", "Bearer " + ServiceEpochStore.authToken())
                    }
                    builder.method("GET", null)
                    val request = builder.build()
                    // The OkHttp client is chosen for this base URL by HttpClients, and the call
                    // is built directly from that client and the request.
                    val http = HttpClients.forBaseUrl(client.httpClient as OkHttpClient, baseUrl)
                    val call = RealCall(http, request, false)

                    val handler = SimpleLambda(5.toByte())
                    state = null
                    started = true
                    // state is cleared before awaiting because this body needs nothing from it on
                    // resumption.
                    out = Calls.await(call, handler, this)
                    if (out === suspended) {
                        out = suspended
                    }
                }
                return out
            }
            // Registers an observation on the watcher's source and then suspends on a cancellable
            // suspension with no other resume path in this body. The WatchCancel registered on it
            // runs when the coroutine is cancelled.
            3 -> {
                val suspended = COROUTINE_SUSPENDED
                val resumed = started
                if (resumed) {
                    if (!resumed) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwIfFailure(result)
                } else {
                    ResultChecks.throwIfFailure(result)
                    val collector = state as Collector
                    val watcher = target as ValueWatcher
                    state = collector
                    started = true
                    // The suspension wraps this worker's intercepted continuation, and
                    // cancellability is set up before anything is registered.
                    val suspension = Suspension(1, Calls.intercepted(this))
                    suspension.initCancellability()
                    val source = watcher.source
                    val tracker = source.tracker
                    // The tracker begins before the observation is published into source.current.
                    tracker.begin()
                    val observation = Observation(source, tracker)
                    source.current.set(observation)
                    // The cancel handler gets both the collector and the watcher.
                    suspension.onCancel(WatchCancel(collector, watcher, 0.toByte()))
                    if (suspension.result() === suspended) {
                        return suspended
                    }
                }
                // Resuming this body is treated as unreachable.
                Errors.unreachable()
                return null
            }
            // Tracks the popup's anchor view once per frame and moves the popup only when the
            // anchor's screen position changes.
            4 -> {
                val ctx = context
                val suspended = COROUTINE_SUSPENDED
                val resumed = started
                val scope: CoroutineScope
                // After a frame resumes the body, the position check is done once before waiting
                // for the next frame.
                if (resumed) {
                    if (!resumed) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    scope = state as CoroutineScope
                    ResultChecks.throwIfFailure(result)
                    val layout = target as PopupLayout
                    // locationBuffer holds the last known anchor position. The old x and y are
                    // read before getLocationOnScreen overwrites the buffer, so they can be
                    // compared.
                    val location = layout.locationBuffer
                    if (layout.isAttachedToWindow) {
                        val x = location[0]
                        val y = location[1]
                        layout.anchorView.getLocationOnScreen(location)
                        if (x != location[0] || y != location[1]) {
                            layout.updatePosition()
                        }
                    }
                } else {
                    ResultChecks.throwIfFailure(result)
                    scope = state as CoroutineScope
                }
                // Re-positions the popup on every frame while its anchor moves on screen.
                while (true) {
                    if (!Scopes.isActive(scope)) {
                        return Unit
                    }
                    val frameCallback = SimpleLambda(15.toByte())
                    state = scope
                    started = true
                    // A context carrying ContextKeys.GUARD makes the frame wait fail, and the loop
                    // ends.
                    if (ctx.get(ContextKeys.GUARD) != null) {
                        ContextCheck.fail()
                        return null
                    }
                    // Waits for the next frame from the context's frame clock. A suspension here
                    // is resumed with the frame result.
                    if (Ranges.frameClock(ctx).awaitFrame(frameCallback, this) === suspended) {
                        return suspended
                    }
                    val layout = target as PopupLayout
                    val location = layout.locationBuffer
                    // A popup that is not attached to a window skips the check but keeps waiting
                    // for frames.
                    if (!layout.isAttachedToWindow) {
                        continue
                    }
                    val x = location[0]
                    val y = location[1]
                    layout.anchorView.getLocationOnScreen(location)
                    if (x == location[0] && y == location[1]) {
                        continue
                    }
                    layout.updatePosition()
                }
            }
            // Copies text from PendingInput.channel into the chat draft until the channel has no
            // more values.
            5 -> {
                val suspended = COROUTINE_SUSPENDED
                val resumed = started
                val iterator: ValueIterator
                var out: Any? = result
                if (resumed) {
                    if (!resumed) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    iterator = state as ValueIterator
                    ResultChecks.throwIfFailure(out)
                } else {
                    ResultChecks.throwIfFailure(out)
                    // The iterator is stored in state so that hasNext can resume and next() is
                    // called on the same iterator.
                    val channel = PendingInput.channel
                    iterator = ValueIterator(channel)
                    state = iterator
                    started = true
                    out = iterator.hasNext(this)
                    if (out === suspended) {
                        return suspended
                    }
                }
                do {
                    // A false from hasNext ends the body with Unit.
                    if (!(out as Boolean)) {
                        return Unit
                    }
                    val text = iterator.next() as String
                    val blank = TextHelpers.isBlank(text)
                    val chat = (target as ChatViewModel).chat
                    // Blank text, including whitespace only, clears the draft instead of setting
                    // it.
                    if (blank) {
                        chat.clearDraft()
                    } else {
                        chat.setDraft(text)
                    }
                    state = iterator
                    started = true
                    out = iterator.hasNext(this)
                } while (out !== suspended)
                return suspended
            }
            // Runs the captured task on its runner and returns the runner's result, whether it
            // came directly or through a resumption.
            6 -> {
                val suspended = COROUTINE_SUSPENDED
                val resumed = started
                var out: Any? = result
                if (resumed) {
                    if (resumed) {
                        ResultChecks.throwIfFailure(out)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        out = null
                    }
                } else {
                    ResultChecks.throwIfFailure(out)
                    val runner = state as TaskRunner
                    val task = target as Task
                    started = true
                    out = runner.run(task, this)
                    if (out === suspended) {
                        out = suspended
                    }
                }
                return out
            }
            // Applies the turn straight away with the flag carried in started. No suspension is
            // involved.
            7 -> {
                ResultChecks.throwIfFailure(result)
                val chat = state as ChatController
                val turn = target as Turn
                val flag = started
                chat.applyTurn(turn, flag)
                return Unit
            }
            // Runs gesture detection on the pointer scope, with a selection callback built from
            // the captured selection.
            8 -> {
                val suspended = COROUTINE_SUSPENDED
                val resumed = started
                if (resumed) {
                    if (!resumed) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwIfFailure(result)
                } else {
                    ResultChecks.throwIfFailure(result)
                    val scope = state as PointerScope
                    val selection = target as Selection
                    val callback = SelectionCallback(selection, 7.toByte())
                    started = true
                    if (GestureDetectors.detect(scope, callback, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Runs drag gesture detection on the captured scope with the captured handler.
            9 -> {
                val suspended = COROUTINE_SUSPENDED
                val resumed = started
                if (resumed) {
                    if (!resumed) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwIfFailure(result)
                } else {
                    ResultChecks.throwIfFailure(result)
                    val scope = state as DragScope
                    val handler = target as DragHandler
                    started = true
                    if (GestureDetectors.detect(scope, handler, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Collects the event channel's flow into a scroll sink. First entry always returns
            // COROUTINE_SUSPENDED, and a resumption returns Unit.
            10 -> {
                val suspended = COROUTINE_SUSPENDED
                val resumed = started
                var out: Any? = null
                if (resumed) {
                    if (resumed) {
                        ResultChecks.throwIfFailure(result)
                        out = Unit
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    ResultChecks.throwIfFailure(result)
                    val flow = (state as EventChannel).flow
                    val sink = FlowEventSink(target as ScrollTarget, 1.toByte())
                    started = true
                    SharedEvents.collect(flow, sink, this)
                    out = suspended
                }
                return out
            }
            // Registers a camera availability listener that feeds the channel scope, then waits
            // for the scope to close.
            11 -> {
                val watcher = target as CameraWatcher
                val executors = watcher.executors as CameraExecutors
                val suspended = COROUTINE_SUSPENDED
                val resumed = started
                if (resumed) {
                    if (!resumed) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwIfFailure(result)
                } else {
                    ResultChecks.throwIfFailure(result)
                    val scope = state as ChannelScope
                    val listener = CameraUpdateListener(scope)
                    // The CameraManager comes from the watcher's provider each time this body
                    // starts.
                    val manager = (watcher.managerProvider as Provider).get() as CameraManager
                    // The executor overload of registerAvailabilityCallback exists from API 28.
                    // Older versions register with a Handler.
                    if (Build.VERSION.SDK_INT >= 28) {
                        val executor = executors.executorLazy.getValue() as Executor
                        manager.registerAvailabilityCallback(executor, listener)
                    } else {
                        manager.registerAvailabilityCallback(listener, executors.handler())
                    }
                    // The disposer receives the manager and listener and is handed to awaitClose.
                    val disposer = Disposer(manager, listener, 13.toByte())
                    started = true
                    if (ProducerScopes.awaitClose(scope, disposer, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Same pattern as mode 11, but with the monitor's own manager and executors, and the
            // listener also holds the monitor.
            12 -> {
                val monitor = target as CameraMonitor
                val executors = monitor.executors
                val suspended = COROUTINE_SUSPENDED
                val resumed = started
                if (resumed) {
                    if (!resumed) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwIfFailure(result)
                } else {
                    ResultChecks.throwIfFailure(result)
                    val scope = state as ChannelScope
                    // This disposer is built from the monitor rather than the manager.
                    val listener = CameraUpdateListener(scope, monitor)
                    val sdk = Build.VERSION.SDK_INT
                    val manager = monitor.manager
                    if (sdk >= 28) {
                        manager.registerAvailabilityCallback(executors.executor, listener)
                    } else {
                        manager.registerAvailabilityCallback(listener, executors.handler())
                    }
                    val disposer = Disposer(monitor, listener, 14.toByte())
                    started = true
                    if (ProducerScopes.awaitClose(scope, disposer, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Registers for availability changes and then emits the camera ids known so far, so
            // collectors start with the current list.
            13 -> {
                val suspended = COROUTINE_SUSPENDED
                val resumed = started
                if (resumed) {
                    if (!resumed) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwIfFailure(result)
                } else {
                    ResultChecks.throwIfFailure(result)
                    val scope = state as ChannelScope
                    val registry = target as CameraRegistry
                    val listener = CameraUpdateListener(registry, scope)
                    val manager = registry.managerProvider.get() as CameraManager
                    manager.registerAvailabilityCallback(listener, registry.executors.handler())
                    // The cached list is read under the registry lock. The lock is released before
                    // any emission.
                    val cached = synchronized(registry.lock) {
                        registry.cachedIds
                    }
                    // Emit the known camera ids right away, querying them if none are cached yet.
                    if (cached != null) {
                        CameraRegistry.emitAll(scope, cached)
                    } else {
                        val ids = registry.queryCameraIds()
                        if (ids != null) {
                            CameraRegistry.emitAll(scope, ids)
                        }
                    }
                    // The disposer holds the manager and listener for the awaitClose that follows.
                    val disposer = Disposer(manager, listener, 15.toByte())
                    started = true
                    if (ProducerScopes.awaitClose(scope, disposer, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Lets the camera source produce into the channel scope and returns Unit when it
            // finishes.
            14 -> {
                val suspended = COROUTINE_SUSPENDED
                val resumed = started
                if (resumed) {
                    if (!resumed) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwIfFailure(result)
                } else {
                    ResultChecks.throwIfFailure(result)
                    val scope = state as ChannelScope
                    val source = target as CameraSource
                    started = true
                    if (source.produce(scope, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Lets the camera source collect into the emitter and returns Unit when it finishes.
            15 -> {
                val suspended = COROUTINE_SUSPENDED
                val resumed = started
                if (resumed) {
                    if (!resumed) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwIfFailure(result)
                } else {
                    ResultChecks.throwIfFailure(result)
                    val emitter = state as Emitter
                    val source = target as CameraSource
                    started = true
                    if (source.collect(emitter, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Animates the dismiss offset to its mirror value, then hides the content and runs the
            // captured callback. For example, an offset of 120 animates to -120.
            16 -> {
                val unit = Unit
                val dismiss = state as DismissState
                val suspended = COROUTINE_SUSPENDED
                val resumed = started
                if (resumed) {
                    if (!resumed) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwIfFailure(result)
                } else {
                    ResultChecks.throwIfFailure(result)
                    val offset = dismiss.offset
                    started = true
                    // A non-suspended animation result is replaced by Unit, so only a real
                    // suspension returns early.
                    val animation = offset.animateTo(0.0f - offset.value, this)
                    if ((if (animation !== suspended) unit else animation) === suspended) {
                        return suspended
                    }
                }
                // Runs after the animation, on both the direct path and the resumed path.
                dismiss.state.visible.setValue(false)
                (target as Runnable).run()
                return unit
            }
            // Selects the word around the current selection start, using the field's offset
            // mapping and text layout.
            17 -> {
                val suspended = COROUTINE_SUSPENDED
                val resumed = started
                if (resumed) {
                    if (!resumed) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwIfFailure(result)
                } else {
                    ResultChecks.throwIfFailure(result)
                    val field = state as TextFieldState
                    // Maps the selection start from original text offsets to transformed ones
                    // before the layout is queried.
                    val mapping = field.offsetMapping
                    val packed = field.value().selection
                    // The selection start sits in the upper 32 bits.
                    val offset = mapping.originalToTransformed((packed shr 32).toInt())
                    // The layout holder may be null, but the layout is asserted non-null before
                    // use.
                    val holder = field.layoutHolder
                    val layout = holder?.layout()
                    val textLayout = layout!!.textLayout
                    // The offset is clamped to 0 through the text length. For example, an offset
                    // of 12 in 10 characters becomes 10.
                    val selection = textLayout.wordBoundary(
                        Ranges.clamp(offset, 0, textLayout.input.text.content.length)
                    )
                    val handler = target as SelectionHandler
                    started = true
                    if (handler.select(selection, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Runs tap detection on the pointer input scope with a callback built from the text
            // field.
            18 -> {
                val suspended = COROUTINE_SUSPENDED
                val resumed = started
                if (resumed) {
                    if (!resumed) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwIfFailure(result)
                } else {
                    ResultChecks.throwIfFailure(result)
                    val scope = state as PointerInputScope
                    val field = target as TextFieldState
                    val callback = TapCallback(field, 1.toByte())
                    started = true
                    if (TapGestures.detect(scope, null, callback, this, 7) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Submits the captured requests through the lazily created control and returns the
            // awaited result of that operation.
            19 -> {
                val suspended = COROUTINE_SUSPENDED
                val resumed = started
                var out: Any? = result
                if (resumed) {
                    if (resumed) {
                        ResultChecks.throwIfFailure(out)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        out = null
                    }
                } else {
                    ResultChecks.throwIfFailure(out)
                    // getOrInitControl is called on each first entry, so the control is created on
                    // demand before submitting.
                    val operation = (state as LazyCameraRequestControl).getOrInitControl().submitRequests(target as List<*>)
                    started = true
                    out = (operation as PendingOperation).await(this)
                    if (out === suspended) {
                        out = suspended
                    }
                }
                return out
            }
            // Asks the camera graph whether a feature combination is supported. The result is true
            // only for status 1.
            20 -> {
                val suspended = COROUTINE_SUSPENDED
                val resumed = started
                var out: Any? = result
                if (resumed) {
                    if (!resumed) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwIfFailure(out)
                } else {
                    ResultChecks.throwIfFailure(out)
                    val controller = (state as CameraGraph).controller as GraphController
                    val config = (target as FeatureQuery).config
                    started = true
                    // The querier is read under the controller lock. A closed controller throws
                    // IllegalStateException before any query starts.
                    val querier = synchronized(controller.lock) {
                        if (controller.closed) {
                            throw IllegalStateException("Check failed.")
                        }
                        (controller.components.stateRef.get() as GraphSnapshot).querier
                    }
                    // A missing querier is reported as a null required value and the body returns
                    // null.
                    if (querier == null) {
                        Errors.illegalState("Required value was null.")
                        return null
                    }
                    // The query may suspend. The resumed result goes into the same logging and
                    // status mapping below.
                    out = querier.query(config, this)
                    if (out === suspended) {
                        return suspended
                    }
                }
                val query = target as FeatureQuery
                val queryResult = out as QueryResult
                val status = queryResult.status
                // Level 3 is Log.DEBUG. The description of every output and stream is built only
                // when that level is enabled for the tag.
                if (Logs.isLoggable("CXCP", 3)) {
                    val outputs = query.config.outputs as Iterable<OutputConfig>
                    // One list per output, each holding a text line per stream with its size,
                    // format name and dynamic range profile.
                    val described = ArrayList<Any?>(ListUtils.sizeOrDefault(outputs))
                    for (output in outputs) {
                        val streams = output.streams as Iterable<StreamSpec>
                        val lines = ArrayList<Any?>(ListUtils.sizeOrDefault(streams))
                        for (stream in streams) {
                            lines.add(
                                "size=" + stream.size + ", format=" + Formats.name(stream.format)
                                        + ", dynamicRangeProfile" + stream.dynamicRangeProfile
                            )
                        }
                        described.add(lines)
                    }
                    // Status 1 is logged as SUPPORTED and 2 as UNSUPPORTED. Any other value is
                    // logged as UNKNOWN.
                    Log.d(
                        "CXCP",
                        StringBuilder("FeatureCombinationQueryImpl#isSupported: result = ")
                            .append((if (status == 1) "SUPPORTED" else if (status == 2) "UNSUPPORTED" else "UNKNOWN") as Any)
                            .append(" for sessionParameters = ").append(query.config.sessionParameters)
                            .append(" and streams = ")
                            .append(described).toString()
                    )
                }
                // Only status 1 gives true. Both 2 and unknown values give false.
                return queryResult.status == 1
            }
            // Sends an authenticated request to the me endpoint while a loading flag is shown, and
            // clears the flag when done.
            21 -> {
                val text = state as ObservableValue
                val loading = target as ObservableValue
                val suspended = COROUTINE_SUSPENDED
                val resumed = started
                if (resumed) {
                    if (!resumed) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resumption, an IOException from the request is swallowed and the body
                    // falls through to clear loading. Any other error clears loading and is
                    // rethrown.
                    try {
                        ResultChecks.throwIfFailure(result)
                    } catch (e: IOException) {
                        // Network failures only end the loading state.
                    } catch (e: Throwable) {
                        loading.setValue(false)
                        throw e
                    }
                } else {
                    ResultChecks.throwIfFailure(result)
                    // Loading turns on only when the text is not blank. With blank text, no
                    // request is made and loading is cleared right away.
                    loading.setValue(!TextHelpers.isBlank(text.getValue() as String))
                    try {
                        if (!TextHelpers.isBlank(text.getValue() as String)) {
                            started = true
                            if (Api.request("me", null, this, 6) === suspended) {
                                return suspended
                            }
                        }
                    } catch (e: IOException) {
                        // Network failures only end the loading state.
                    } catch (e: Throwable) {
                        loading.setValue(false)
                        throw e
                    }
                }
                // Reached after a successful request, a swallowed IOException, or blank text.
                // Every one of these paths ends with loading false.
                loading.setValue(false)
                return Unit
            }
            // The microphone loop for the RealtimeSession. state holds the scope that create
            // stored.
            22 -> return pumpLiveAudio(result)
            // Reads the first text message of the RealtimeSession handshake and marks the
            // connection Ready only if it is a valid ready message.
            23 -> {
                val session = target as RealtimeSession
                val suspended = COROUTINE_SUSPENDED
                val resumed = started
                var out: Any? = result
                if (resumed) {
                    if (!resumed) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwIfFailure(out)
                } else {
                    ResultChecks.throwIfFailure(out)
                    val channel = state as MessageChannel
                    started = true
                    out = channel.receiveText(this)
                    if (out === suspended) {
                        return suspended
                    }
                }
                val text = out as String
                // The message text must be a JSON object. Parsing happens before any field is
                // checked.
                val message = JsonObject(text)
                // The handshake must confirm the audio formats before the session counts as ready.
                if (!Objects2.areEqual(message.optString("code", ""), "resume_expired")) {
                    if (message.getString("kind").equals("ready")) {
                        if (message.getString("input").equals("pcm16/16000/mono")
                            && message.getString("output").equals("pcm16/24000/mono")
                        ) {
                            // Keeps the resume token from the ready message for later reconnects.
                            session.resumeToken = message.getString("resume")
                            val status = session.status
                            val ready = ConnectionStatus(
                                ConnectionPhase.Ready,
                                "\u06af\u0641\u062a\u200c\u0648\u06af\u0648\u06cc \u0632\u0646\u062f\u0647 \u0645\u062a\u0635\u0644 \u0627\u0633\u062a"
                            )
                            // Publishes Ready with a fixed status label. The audio loop of mode 22
                            // accepts chunks only once this phase is set.
                            status.updateValue(null, ready)
                            return Unit
                        } else {
                            Errors.illegalState("Check failed.")
                        }
                    } else {
                        Errors.illegalState("Check failed.")
                    }
                } else {
                    // An expired resume is reported only after the stored token is cleared, so the
                    // next connection attempt does not reuse it.
                    session.resumeToken = ""
                    Errors.illegalState("resume_expired")
                }
                return null
            }
            // Collects the event flow into the captured collector. First entry always returns
            // COROUTINE_SUSPENDED, and a resumption is treated as unreachable.
            24 -> {
                val suspended = COROUTINE_SUSPENDED
                val resumed = started
                var out: Any? = null
                if (resumed) {
                    if (!resumed) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    } else {
                        ResultChecks.throwIfFailure(result)
                        Errors.unreachable()
                    }
                } else {
                    ResultChecks.throwIfFailure(result)
                    val flow = state as EventFlow
                    val collector = target as EventCollector
                    started = true
                    FlowCollect.collectAll(flow, collector, this)
                    out = suspended
                }
                return out
            }
            // Hands incoming messages to the LiveVoiceSession until it becomes Ready, the resume
            // token expires, or the channel closes.
            25 -> {
                val connection = state as MiniMaxConnection
                val suspended = COROUTINE_SUSPENDED
                val resumed = started
                var received: Any?
                if (resumed) {
                    if (!resumed) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwIfFailure(result)
                    received = (result as ReceiveResult).value
                } else {
                    ResultChecks.throwIfFailure(result)
                    // Returns at once if the connection is already Ready, so no message is read.
                    if ((connection.status.getValue() as ConnectionStatus).phase == ConnectionPhase.Ready) {
                        return Unit
                    }
                    val channel = target as MessageChannel
                    started = true
                    // receiveCatching wraps the value in a ReceiveResult. On resumption the
                    // wrapped value is taken from result.
                    received = MessageChannel.receiveCatching(channel, this)
                    if (received === suspended) {
                        return suspended
                    }
                }
                // Hand messages to the connection until it is ready or the resume token expires.
                do {
                    // A ReceiveResult without a value ends the loop with Unit. This covers a
                    // closed or failed channel.
                    val message = ReceiveResult.getOrNull(received) as JsonObject? ?: return Unit
                    connection.handleMessage(message)
                    // The message is handled before this check, so the connection sees the ready
                    // or expiry message before the loop stops.
                    if (Objects2.areEqual(message.optString("code", ""), "resume_expired")
                        || (connection.status.getValue() as ConnectionStatus).phase == ConnectionPhase.Ready
                    ) {
                        return Unit
                    }
                    val channel = target as MessageChannel
                    started = true
                    received = MessageChannel.receiveCatching(channel, this)
                } while (received !== suspended)
                return suspended
            }
            // The microphone loop for the LiveVoiceSession, which sends video only when the
            // handshake reported vision support.
            26 -> return pumpMiniMaxAudio(result)
            // The LiveVoiceSession handshake. It has the same checks as mode 23 and also reads two
            // optional capability flags.
            27 -> {
                val suspended = COROUTINE_SUSPENDED
                val resumed = started
                var out: Any? = result
                if (resumed) {
                    if (!resumed) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwIfFailure(out)
                } else {
                    ResultChecks.throwIfFailure(out)
                    val channel = state as MessageChannel
                    started = true
                    out = channel.receiveText(this)
                    if (out === suspended) {
                        return suspended
                    }
                }
                val text = out as String
                // Parses the first text message. The resume code is checked before kind, so an
                // expiry message needs no kind field.
                val message = JsonObject(text)
                // The handshake must confirm the audio formats before the session counts as ready.
                if (!Objects2.areEqual(message.optString("code", ""), "resume_expired")) {
                    // Both audio format strings must match exactly. Any other value, or any other
                    // kind, is reported as a failed check.
                    if (message.getString("kind").equals("ready")) {
                        if (message.getString("input").equals("pcm16/16000/mono")
                            && message.getString("output").equals("pcm16/24000/mono")
                        ) {
                            (target as MiniMaxSession).resumeToken = message.getString("resume")
                            (target as MiniMaxSession).nativeRealtime = message.optBoolean("native_realtime", false)
                            (target as MiniMaxSession).visionSupported = message.optBoolean("vision_supported", false)
                            // The Ready label depends on the native_realtime flag, which defaults
                            // to false when the message leaves it out.
                            val label = if ((target as MiniMaxSession).nativeRealtime)
                                "\u06af\u0641\u062a\u200c\u0648\u06af\u0648\u06cc \u0632\u0646\u062f\u0647 MiniMax \u0645\u062a\u0635\u0644 \u0627\u0633\u062a"
                            else
                                "\u062e\u0637 \u0635\u0648\u062a\u06cc MiniMax \u0645\u062a\u0635\u0644 \u0627\u0633\u062a"
                            val status = (target as MiniMaxSession).status
                            val ready = ConnectionStatus(ConnectionPhase.Ready, label)
                            status.updateValue(null, ready)
                            return Unit
                        } else {
                            Errors.illegalState("Check failed.")
                        }
                    } else {
                        Errors.illegalState("Check failed.")
                    }
                } else {
                    (target as MiniMaxSession).resumeToken = ""
                    // Reported after the stored resume token is cleared, as in mode 23.
                    Errors.illegalState("resume_expired")
                }
                return null
            }
            // Collects the state stream into a sink bound to the player controller. A direct
            // return or a resumption is treated as unreachable.
            28 -> {
                val suspended = COROUTINE_SUSPENDED
                val resumed = started
                if (resumed) {
                    if (!resumed) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwIfFailure(result)
                } else {
                    ResultChecks.throwIfFailure(result)
                    val stream = state as StateStream
                    val sink = FlowEventSink(target as PlayerController, 4.toByte())
                    started = true
                    // Collection suspends while the stream keeps delivering values. The body only
                    // continues past here if collection ends.
                    if (stream.collect(sink, this) === suspended) {
                        return suspended
                    }
                }
                Errors.unreachable()
                return null
            }
            else -> {
                // Runs the captured block inside the host's scroller at UserInput priority and
                // returns Unit once the scroll finishes.
                val suspended = COROUTINE_SUSPENDED
                val resumed = started
                if (resumed) {
                    if (!resumed) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwIfFailure(result)
                } else {
                    ResultChecks.throwIfFailure(result)
                    // Every mode not matched above reaches this body. create rebuilds any unlisted
                    // mode as 29, which lands here as well.
                    val scroller = (state as ScrollHost).scroller
                    val priority = ScrollPriority.UserInput
                    val block = target as Function2<Any?, Any?, Any?>
                    started = true
                    if (scroller.scroll(priority, block, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
        }
    }
}
