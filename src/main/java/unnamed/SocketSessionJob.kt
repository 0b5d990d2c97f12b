/*
 * Four unrelated suspending bodies share this class. Each constructor stores its arguments in the
 * same generic fields (channel, client, pending, sessionId and holder) under its own selector
 * value. Body 0 reads text frames from a channel for one stream turn and fails the stream's
 * pending state when the connection ends. Body 1 runs a request built from a byte buffer, posts
 * the outcome to a dispatcher's main handler and zeroes the buffer. Body 2 runs a block through
 * node.j0 while node.q0 is set, and body 3 waits in scheduler.awaitIdle and then posts a
 * PostRunnable. create rebuilds an instance of the same kind from those fields, while started and
 * holder carry progress across a suspension.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE")
package unnamed
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation

import android.os.Handler
import android.util.Log
import java.util.Arrays
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
/** Coroutine body shared by several launch sites; [selector] picks the body that runs. */
class SocketSessionJob : BaseCoroutine, Function2<Any?, Any?, Any?> {
    /**
     * False in every new instance; each body sets it before its first suspending call, so a
     * resumption takes the branch that reads the delivered result.
     */
    var started = false
    /**
     * Set to 0, 1, 2 or 3 by the constructor used; create and invokeSuspend cast the shared fields
     * by this value, so a field read under the wrong selector throws ClassCastException.
     */
    val selector: Byte
    /**
     * Holds the Channel for 0, the RequestContext for 1, the dd0 node for 2 and the text for 3;
     * client and pending are likewise reused per selector.
     */
    val channel: Any?
    val client: Any?
    val pending: Any?
    val sessionId: Long
    /**
     * A mutable slot: the RequestClient for 1, the MessageScheduler for 3, the launching scope for
     * 2 (set by create), and for 0 the ValueIterator in use across suspensions.
     */
    var holder: Any? = null

    /**
     * Selector 1: bytes is the request buffer, which the body zeroes once it finishes.
     */
    constructor(
        requestClient: RequestClient,
        context: RequestContext,
        bytes: ByteArray,
        dispatcher: RequestDispatcher,
        id: Long,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        selector = 1
        holder = requestClient
        channel = context
        client = bytes
        pending = dispatcher
        sessionId = id
    }

    /**
     * Selector 2: holder stays null here and is filled by create with the scope passed to invoke.
     */
    constructor(node: dd0, animationState: ib3, spec: rs, value: Long, completion: Continuation<Any?>?) : super(2, completion) {
        selector = 2
        channel = node
        client = animationState
        pending = spec
        sessionId = value
    }

    /**
     * Selector 0: turn is the stream generation this reader serves; holder stays null until the
     * body creates its iterator.
     */
    constructor(input: Channel<Any?>, stream: StreamClient, turn: Long, sender: SocketSender, completion: Continuation<Any?>?) : super(2, completion) {
        selector = 0
        channel = input
        client = stream
        sessionId = turn
        pending = sender
    }

    /**
     * Selector 3: first and second are the two callbacks handed on to PostRunnable.
     */
    constructor(scheduler: MessageScheduler, text: String, id: Long, first: Function0<Any?>, second: Function0<Any?>, completion: Continuation<Any?>?) : super(2, completion) {
        selector = 3
        holder = scheduler
        channel = text
        sessionId = id
        client = first
        pending = second
    }

    /**
     * All four branches do the same thing: a new instance from create runs with Unit as its input,
     * leaving this instance unchanged as a template.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        val unit = Unit
        val scope = o as CoroutineScope
        val completion = o1 as Continuation<Any?>
        return when (selector.toInt()) {
            0 -> (create(completion, scope) as SocketSessionJob).invokeSuspend(unit)
            1 -> (create(completion, scope) as SocketSessionJob).invokeSuspend(unit)
            2 -> (create(completion, scope) as SocketSessionJob).invokeSuspend(unit)
            else -> (create(completion, scope) as SocketSessionJob).invokeSuspend(unit)
        }
    }

    override fun create(sd: Continuation<Any?>, value: Any?): Continuation<Any?> {
        return when (selector.toInt()) {
            0 -> SocketSessionJob(channel as Channel<Any?>, client as StreamClient, sessionId, pending as SocketSender, sd)
            1 -> SocketSessionJob(
                holder as RequestClient,
                channel as RequestContext,
                client as ByteArray,
                pending as RequestDispatcher,
                sessionId,
                sd
            )
            // Only this kind keeps create's second argument, the CoroutineScope from invoke; its
            // body reads that scope's coroutineContext on first entry.
            2 -> {
                val job = SocketSessionJob(channel as dd0, client as ib3, pending as rs, sessionId, sd)
                job.holder = value
                job
            }
            else -> {
                val scheduler = holder as MessageScheduler
                val text = channel as String
                val first = client as Function0<Any?>
                val second = pending as Function0<Any?>
                SocketSessionJob(scheduler, text, sessionId, first, second, sd)
            }
        }
    }

    override fun invokeSuspend(o: Any?): Any? {
        val unit: Any = Unit
        val suspended = COROUTINE_SUSPENDED
        when (selector.toInt()) {
            0 -> {
                val sender = pending as SocketSender
                val input = channel as Channel<Any?>
                val stream = client as StreamClient
                // On resumption, o carries the hasNext answer; it is checked for failure inside
                // the try, so a failure still reaches the cleanup below.
                val z = started
                val turn = sessionId
                if (z) {
                    if (!z) {
                        Preconditions.s("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultChecks.throwIfFailure(o)
                }
                try {
                    try {
                        val iterator: ValueIterator
                        var next: Any?
                        if (z) {
                            iterator = holder as ValueIterator
                            ResultChecks.throwIfFailure(o)
                            next = o
                        } else {
                            // First entry wraps the channel in a ValueIterator and keeps it in
                            // holder, so each later resumption continues with the same iterator.
                            iterator = ValueIterator(input)
                            holder = iterator
                            started = true
                            next = iterator.hasNext(this)
                            if (next === suspended) {
                                return suspended
                            }
                        }
                        // Read server messages until the channel ends or a newer turn takes over
                        while (next as Boolean) {
                            val text = iterator.next() as String
                            // A frame that arrives after stream.generation has moved past turn
                            // ends the loop unread, so a superseded reader never touches the newer
                            // turn's state.
                            if (stream.generation != turn) {
                                break
                            }
                            val message = JsonObject(text)
                            val kind = message.optString("kind", "")
                            if (kind == "ready") {
                                // A ready frame must report protocol 1; any other value makes
                                // check throw IllegalStateException. The Exception handler below
                                // logs it, which ends the loop before readySignal is completed.
                                check(message.optInt("protocol", 0) == 1)
                                stream.readySignal.complete(Unit)
                            } else if (kind == "ping") {
                                val reply = JsonObject()
                                reply.putValue("ping", "kind")
                                sender.send(reply.toString())
                            } else {
                                stream.handleEvent(message)
                            }
                            holder = iterator
                            started = true
                            next = iterator.hasNext(this)
                            if (next === suspended) {
                                return suspended
                            }
                        }
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        Log.w("LorrotecSocket", "output_failure_" + e.javaClass.simpleName)
                    }
                } catch (e: Throwable) {
                    sender.close()
                    input.cancel(null)
                    if (stream.generation == turn) {
                        val error = SessionLostException("\u0627\u0631\u062a\u0628\u0627\u0637 \u06af\u0641\u062a\u200c\u0648\u06af\u0648 \u0642\u0637\u0639 \u0634\u062f. \u067e\u0631\u0633\u0634 \u0641\u0639\u0644\u06cc \u0631\u0627 \u062f\u0648\u0628\u0627\u0631\u0647 \u0628\u06af\u0648\u06cc\u06cc\u062f.")
                        stream.readySignal.completeExceptionally(error)
                        val pendingTurn = stream.pendingTurn
                        if (pendingTurn != null) {
                            pendingTurn.result.completeExceptionally(error)
                        }
                        stream.pendingTurn = null
                        stream.pendingRequest = null
                        stream.pendingResult = null
                    }
                    throw e
                }
                // The channel ending, a superseded turn and a logged failure all arrive here.
                sender.close()
                input.cancel(null)
                // A newer turn owns readySignal and the pending fields, so only the current turn's
                // reader fails them; for example, with turn 4 and generation 5 this returns Unit
                // at once.
                if (stream.generation != turn) {
                    return unit
                }
                // readySignal and the pending turn's result get the same SessionLostException, and
                // the three pending fields are cleared so a later turn starts without them.
                val error = SessionLostException("\u0627\u0631\u062a\u0628\u0627\u0637 \u06af\u0641\u062a\u200c\u0648\u06af\u0648 \u0642\u0637\u0639 \u0634\u062f. \u067e\u0631\u0633\u0634 \u0641\u0639\u0644\u06cc \u0631\u0627 \u062f\u0648\u0628\u0627\u0631\u0647 \u0628\u06af\u0648\u06cc\u06cc\u062f.")
                stream.readySignal.completeExceptionally(error)
                val pendingTurn = stream.pendingTurn
                if (pendingTurn != null) {
                    pendingTurn.result.completeExceptionally(error)
                }
                stream.pendingTurn = null
                stream.pendingRequest = null
                stream.pendingResult = null
                return unit
            }
            1 -> {
                val dispatcher = pending as RequestDispatcher
                val bytes = client as ByteArray
                val context = channel as RequestContext
                val z = started
                if (z) {
                    if (!z) {
                        Preconditions.s("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultChecks.throwIfFailure(o)
                }
                try {
                    try {
                        val result: Any?
                        if (z) {
                            // On resumption, o is the value delivered to this coroutine, which
                            // must be a RequestResult for the cast below.
                            ResultChecks.throwIfFailure(o)
                            result = o
                        } else {
                            val requestClient = holder as RequestClient
                            started = true
                            // The task takes the buffer, the client and the context; the value
                            // from av1.A, after any suspension, is cast to RequestResult below.
                            val task = SuspendTask(bytes, requestClient, context, null, 25)
                            result = av1.A(125000L, task, this)
                            if (result === suspended) {
                                return suspended
                            }
                        }
                        // Success posts a ResultRunnable to dispatcher.mainHandler, so the result
                        // is handled on that handler's thread rather than in this coroutine.
                        val requestResult = result as RequestResult
                        val handler: Handler = dispatcher.mainHandler
                        handler.post(ResultRunnable(dispatcher, context, requestResult, sessionId, 0))
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        val handler: Handler = dispatcher.mainHandler
                        handler.post(FailureRunnable(dispatcher, context, sessionId, 1))
                    }
                } catch (e: Throwable) {
                    Arrays.fill(bytes, 0, bytes.size, 0.toByte())
                    throw e
                }
                // The buffer is wiped once the request has finished
                Arrays.fill(bytes, 0, bytes.size, 0.toByte())
                return unit
            }
            2 -> {
                val node = channel as dd0
                // requests is node.n0; on exit its o method receives null after success, or the
                // captured CancellationException when cancelled.
                val requests = node.n0
                val z = started
                var cancellation: CancellationException? = null
                var job: Job? = null
                if (z) {
                    if (!z) {
                        Preconditions.s("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultChecks.throwIfFailure(o)
                    // job comes from nd1.u of the launching scope's context and goes into the cd0
                    // block; it is computed only on first entry, the only path that uses it.
                    job = nd1.u((holder as CoroutineScope).coroutineContext)
                }
                try {
                    try {
                        if (z) {
                            ResultChecks.throwIfFailure(o)
                        } else {
                            // node.q0 stays true while the block runs and is reset on every
                            // completion path below, together with node.o0.
                            node.q0 = true
                            val scroller = node.j0
                            val priority = xx1.Default
                            val block = cd0(client as ib3, node, pending as rs, sessionId, job, null)
                            started = true
                            // Runs the cd0 block through node.j0's g with xx1.Default; requests.H
                            // is reached only once that call returns or resumes without failure.
                            if (scroller.g(priority, block, this) === suspended) {
                                return suspended
                            }
                        }
                        requests.H()
                    } catch (e: CancellationException) {
                        // Only a CancellationException is remembered here; any other throwable
                        // leaves cancellation null, so requests.o gets null, the same as on
                        // success.
                        cancellation = e
                        throw e
                    }
                } catch (e: Throwable) {
                    node.q0 = false
                    requests.o(cancellation)
                    node.o0 = false
                    throw e
                }
                node.q0 = false
                requests.o(null)
                node.o0 = false
                return unit
            }
            else -> {
                val scheduler = holder as MessageScheduler
                val z = started
                if (z) {
                    if (!z) {
                        Preconditions.s("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwIfFailure(o)
                } else {
                    ResultChecks.throwIfFailure(o)
                    started = true
                    // The post happens only after scheduler.awaitIdle returns or resumes without
                    // failure; a failure delivered on resumption is rethrown, and nothing is
                    // posted.
                    if (scheduler.awaitIdle(3000L, this) === suspended) {
                        return suspended
                    }
                }
                val handler: Handler = scheduler.handler
                val text = channel as String
                val first = client as Function0<Any?>
                val second = pending as Function0<Any?>
                // PostRunnable gets the scheduler, text, sessionId and both callbacks, and it runs
                // on the thread of scheduler.handler.
                handler.post(PostRunnable(scheduler, text, sessionId, first, second))
                return unit
            }
        }
    }
}
