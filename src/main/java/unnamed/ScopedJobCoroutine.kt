/*
 * Works as a three-stage resumable state machine kept in stage: 0 claims the slot and waits for
 * its lock, 1 resumes once the lock is granted, and 2 resumes after block suspended. The same
 * fields hold different things between stages, so node, handle, owner, input and ownerSlot are
 * reloaded by stage rather than by name. A failure from block is held until the owner is cleared
 * and the lock is unlocked, and is rethrown only then.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE")
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Registers a new [SlotOwner] with [slot], runs [block] with [argument] while holding the
 * slot's lock, then clears the owner again and releases the lock.
 */
class ScopedJobCoroutine(
    val factory: OwnerKind,
    val slot: ExclusiveSlot,
    val block: Function2<Any?, Continuation<Any?>, Any?>,
    val argument: Any?,
    completion: Continuation<Any?>?,
) : BaseCoroutine(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {

    /**
     * Holds the CoroutineScope passed to create until stage 0 replaces it with the SlotOwner.
     */
    var node: Any? = null
    var handle: SuspendLock? = null
    /**
     * This field is reused: it holds block from stage 0 to stage 1 and the ExclusiveSlot from
     * stage 2 on.
     */
    var owner: Any? = null
    var input: Any? = null
    var ownerSlot: ExclusiveSlot? = null
    /**
     * 0 before the first run, 1 while waiting for the lock, 2 while waiting for block.
     */
    var stage: Byte = 0

    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? {
        return (this.create(p2, p1) as ScopedJobCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        var result = result
        val chunk = COROUTINE_SUSPENDED
        val slotRef: ExclusiveSlot
        val lockRef: SuspendLock
        val claimant: SlotOwner
        var failure: Throwable? = null
        if (this.stage.toInt() == 2) {
            slotRef = owner as ExclusiveSlot
            lockRef = handle!!
            claimant = node as SlotOwner
            try {
                ResultChecks.throwIfFailure(result)
            } catch (e: Throwable) {
                failure = e
            }
        } else {
            val blockRef: Function2<Any?, Continuation<Any?>, Any?>
            val inputRef: Any?
            when (this.stage.toInt()) {
                0 -> {
                    ResultChecks.throwIfFailure(result)
                    // The Job of the calling scope identifies this owner; a scope without a Job
                    // fails here on the null assertion.
                    val element = (node as CoroutineScope).coroutineContext.get(Job)!!
                    claimant = SlotOwner(factory, element as Job)
                    slotRef = slot
                    slotRef.claim(claimant)
                    lockRef = slotRef.lock
                    node = claimant
                    this.handle = lockRef
                    blockRef = block
                    this.owner = blockRef
                    inputRef = argument
                    this.input = inputRef
                    this.ownerSlot = slotRef
                    // stage is advanced before lock so that, if the lock suspends, the resume
                    // enters the stage 1 branch.
                    stage = 1
                    if (lockRef.lock(this) === chunk) {
                        return chunk
                    }
                }

                1 -> {
                    slotRef = this.ownerSlot!!
                    inputRef = this.input
                    @Suppress("UNCHECKED_CAST")
                    blockRef = this.owner as Function2<Any?, Continuation<Any?>, Any?>
                    lockRef = this.handle!!
                    claimant = node as SlotOwner
                    ResultChecks.throwIfFailure(result)
                }

                else -> {
                    Preconditions.failIllegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }

            try {
                node = claimant
                this.handle = lockRef
                this.owner = slotRef
                this.input = null
                this.ownerSlot = null
                // The fields are rewritten to the stage 2 layout before block runs, because block
                // may suspend and then resume straight into the release path.
                stage = 2
                result = blockRef.invoke(inputRef, this)
            } catch (e: Throwable) {
                failure = e
            }
            // Only a suspension without failure leaves the lock held; any other outcome, including
            // a throwing block, falls through to the release.
            if (failure == null && result === chunk) {
                return chunk
            }
        }

        try {
            // clears the owner unless another one has replaced it meanwhile
            while (!slotRef.current.compareAndSet(
                    claimant,
                    null
                ) && slotRef.current.get() === claimant
            ) {
            }
        } catch (e: Throwable) {
            // The lock is unlocked on the way out so a failure while clearing the owner does not
            // leave it held.
            lockRef.unlock(null)
            throw e
        }

        lockRef.unlock(null)
        if (failure != null) {
            throw failure
        }
        return result
    }

    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        val coroutine: ScopedJobCoroutine = ScopedJobCoroutine(
            this.factory,
            this.slot,
            this.block,
            this.argument,
            completion
        )
        coroutine.node = value
        return coroutine
    }
}
