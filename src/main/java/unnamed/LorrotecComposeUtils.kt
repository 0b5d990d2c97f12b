/*
 * Supplies one activity-result contract whose behaviour is picked by a byte, plus a companion of
 * static helpers for Compose layout and effects, packed colors, text hit-testing, coroutine
 * contexts, channels, camera error codes and the assistant's main screen. The main screen reads
 * the controller's UI state, remembers many snapshot states in a fixed call order, registers seven
 * result launchers built from this contract, and starts effects keyed on parts of that state. Its
 * callbacks reach requestPermissionsOrStart, onVisionToggle, search and saveBaseUrl, which write
 * the same remembered states and start the audio service, the controller or a search. The effect
 * helpers rebuild their stored effect only when keys change. Colors move between the helpers as
 * packed Long values built by color and colorUnchecked and read back through the color-value
 * helpers.
 */
package unnamed
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.PointF
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.params.DynamicRangeProfiles
import android.media.MediaDrm
import android.media.MediaMetadataRetriever
import android.media.ToneGenerator
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.Log
import android.view.View
import ir.lorrotec.app.MainActivity
import ir.lorrotec.app.actions.LorrotecAccessibilityService
import java.lang.reflect.Method
import java.net.URLEncoder
import java.util.Arrays
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutorService
import java.util.concurrent.ForkJoinPool
import java.util.concurrent.TimeUnit
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DispatchedCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.UndispatchedCoroutine
import unnamed.undispatchedMarker as UndispatchedMarker
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.BufferedChannel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.channels.ConflatedBufferedChannel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.FlowCollector

import unnamed.Composer as ComposerImpl
import unnamed.ComposerConstants as ComposerSentinel
import unnamed.ListenState as VoicePhase
import unnamed.ConnectionState as ConnectionPhase
import unnamed.Preconditions as Errors
import unnamed.Preconditions as ErrorUtils
import unnamed.VoiceAssistantController as AssistantController
import unnamed.UiState as AssistantUiState
import unnamed.ColorValue as ColorOps
import unnamed.ScreenDensity as DensityImpl
import unnamed.TextSpanRange as TextRangeOps
import unnamed.Preconditions
import unnamed.Preconditions as ArgumentChecks
import unnamed.PickImageAction as LaunchAction
import unnamed.MultiStateLambda as CaptureCallback
import unnamed.NamedRole as SpeakingStatus
import unnamed.LabeledRole as ErrorStatus
import unnamed.AssistantScreenActions as ScreenActions
import unnamed.xu1 as ModifierNode
/**
 * Activity-result contract selected by [contractType] (0: content URI, 1: multiple permissions,
 * 2: activity result, 3: preview bitmap) together with shared Compose, color, text and camera helpers.
 */
class LorrotecComposeUtils(@JvmField val contractType: Byte) : ResultContract {

    /**
     * Turns an activity result into the value the contract type expects. Only resultCode -1
     * (Activity.RESULT_OK) counts as success for types 0, 1 and 3; any other code gives null or an
     * empty map. Type 2 and any unknown byte wrap the raw intent and code unchanged in
     * ActivityResultData, so that caller also sees cancellations and can read the code itself.
     */
    override fun parseResult(intent: Intent?, resultCode: Int): Any? {
        val type = this.contractType
        val none: Any? = null
        when (type.toInt()) {
            0 -> {
                // A non-OK result drops the intent, so a picked item is reported only on success;
                // an OK result whose intent carries no data URI also gives null.
                val data = if (resultCode != -1) null else intent
                return if (data != null) data.data else none
            }
            1 -> {
                if (resultCode == -1 && intent != null) {
                    // Permission names come back under the same extra key createIntent writes them
                    // to; the grant results arrive as a parallel int array under their own key.
                    val permissions = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS")
                    val grantResults = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS")
                    if (grantResults != null && permissions != null) {
                        // Each grant result becomes true only when it equals 0
                        // (PackageManager.PERMISSION_GRANTED); every other value gives false.
                        // Example: results [0, -1] become [true, false].
                        val granted = ArrayList<Boolean>(grantResults.size)
                        for (result in grantResults) {
                            granted.add(result == 0)
                        }
                        // zip stops at the shorter list, so surplus names or surplus results are
                        // dropped instead of paired with a default, and toMap keeps the last
                        // pairing when a name appears twice.
                        return permissions.filterNotNull().zip(granted).toMap()
                    }
                }
                // A cancelled request, or a result missing either array, yields an empty map
                // rather than null, so callers can look any permission up and simply get null
                // back.
                return emptyMap<String, Boolean>()
            }
            // Same wrapping as the default branch; the callback gets the result code as well as
            // the intent.
            2 -> return ActivityResultData(intent, resultCode)
            3 -> {
                // As with type 0, a non-OK result gives null without reading the intent.
                val data = if (resultCode != -1) null else intent
                // The camera app's small preview travels as a Parcelable under the "data" extra; a
                // missing extra gives null, while an extra of another Parcelable type would throw
                // ClassCastException at this cast.
                return if (data != null) data.getParcelableExtra<Parcelable>("data") as Bitmap? else none
            }
            else -> return ActivityResultData(intent, resultCode)
        }
    }

    /**
     * The request for input: 0 picks content of a MIME type, 1 asks for permissions, 2 starts the
     * given intent, 3 takes a preview picture.
     */
    override fun createIntent(context: Context, input: Any?): Intent {
        // Type 0 casts input to a MIME type string and type 1 to an array of permission names, so
        // a wrong input type throws ClassCastException; type 3 ignores input, and type 2 or an
        // unknown byte passes the given Intent straight through.
        return when (contractType.toInt()) {
            // CATEGORY_OPENABLE restricts the chooser to items that can be opened as a stream, so
            // the URI that parseResult returns can be read through a content resolver.
            0 -> Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType(input as String)
            // Only the names are sent; the system adds the grant-results array that parseResult
            // reads on the way back.
            1 -> Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS")
                .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", input as Array<String>)
            3 -> Intent("android.media.action.IMAGE_CAPTURE")
            else -> input as Intent
        }
    }

    /**
     * Static state and helpers shared by every contract instance; the fields are JVM statics, so
     * each caller reads and writes the same values.
     */
    companion object {
        /**
         * Volatile, so a handler stored from one thread is seen by readers on another; it starts
         * null, so readers must cope with null until something assigns it.
         */
        @Volatile
        @JvmField
        var mainHandler: Handler? = null

        /**
         * Unlike the neighbouring volatile fields, this flag and cachedMethod carry no visibility
         * guarantee of their own when read from several threads.
         */
        @JvmField
        var methodLookedUp: Boolean = false

        @JvmField
        var cachedMethod: Method? = null

        /**
         * Starts at 1280; being volatile, a change made on one thread is visible to the next read
         * on any thread.
         */
        @Volatile
        @JvmField
        var maxImageSize: Int = 1280

        /**
         * Starts at 85 and is volatile like maxImageSize, so updates need no extra locking to
         * become visible.
         */
        @Volatile
        @JvmField
        var imageQuality: Int = 85

        /**
         * 500000000 nanoseconds is half a second; volatile like the two fields above.
         */
        @Volatile
        @JvmField
        var frameIntervalNanos: Long = 500000000L

        /**
         * One shared positive-infinity vector per dimension from one to four; each is a single
         * instance, so any mutation would be seen by every user of it.
         */
        @JvmField
        val positiveInfinity1D = AnimationVector1D(Float.POSITIVE_INFINITY)

        @JvmField
        val positiveInfinity2D = AnimationVector2D(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY)

        @JvmField
        val positiveInfinity3D = AnimationVector3D(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY)

        @JvmField
        val positiveInfinity4D = AnimationVector4D(
            Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY,
            Float.POSITIVE_INFINITY
        )

        /**
         * The negative-infinity counterparts, again one shared instance per dimension from one to
         * four.
         */
        @JvmField
        val negativeInfinity1D = AnimationVector1D(Float.NEGATIVE_INFINITY)

        @JvmField
        val negativeInfinity2D = AnimationVector2D(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY)

        @JvmField
        val negativeInfinity3D = AnimationVector3D(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY)

        @JvmField
        val negativeInfinity4D = AnimationVector4D(
            Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY,
            Float.NEGATIVE_INFINITY
        )

        /**
         * Built once when the class loads and reused, so its identity stays the same across
         * recompositions.
         */
        @JvmField
        val defaultComposableLambda = ComposableLambdaImpl(641200809, false, FoldLambda(9.toByte()))

        /**
         * One instance created at class load and shared by every caller for the life of the
         * process.
         */
        @JvmField
        val sharedState = SharedState()

        /**
         * requestPermissionsOrStart always checks these two; the notification permission is added
         * there separately and only on newer platforms.
         */
        @JvmField
        val requiredPermissions = arrayOf("android.permission.CAMERA", "android.permission.RECORD_AUDIO")

        /**
         * Zero-length, so one instance can serve every caller without anything in it to change.
         */
        @JvmField
        val emptyStackTrace = arrayOf<StackTraceElement>()

        /**
         * Used by withPrimarySemantics; every modifier built there carries this same block
         * instance.
         */
        @JvmField
        val primarySemanticsBlock = SemanticsLambda(12.toByte())

        /**
         * Used by withSecondarySemantics in the same way as the primary block.
         */
        @JvmField
        val secondarySemanticsBlock = SemanticsLambda(13.toByte())

        /**
         * Queues the effect on the composer's change list instead of running it here: the
         * side-effect operation is pushed first and the effect is then stored in that operation's
         * object slot 0, so the two calls must stay in this order.
         */
        @JvmStatic
        fun sideEffect(effect: Function0<Any?>, composer: ComposerImpl) {
            val operations = composer.changeListWriter.changeList.operations
            operations.push(OperationKinds.sideEffect)
            CoreFunctions.setOperationObject(operations, 0, effect)
        }

        /**
         * Restartable wrapper that lets a host draw one item. Each parameter gets a three-bit slot
         * in the changed word: 4 when the composer reports a change and 2 when not, at shifts of
         * 0, 3, 6 and 9 bits, merged with the caller's own changed flags.
         */
        @JvmStatic
        fun hostedContent(key: ContentKey, host: Any?, index: Int, item: Any?, composer: ComposerImpl, changed: Int) {
            composer.startRestartGroup(1439843069)
            val dirty = (if (composer.changed(key)) 4 else 2) or changed or (if (composer.changed(host)) 32 else 16) or
                (if (composer.changedInt(index)) 256 else 128) or (if (composer.changed(item)) 2048 else 1024)
            // Mask 0x493 keeps bit 0 plus the unchanged bit of each of the four slots; the masked
            // value equals 1170 only when bit 0 is clear and all four report unchanged, which is
            // when skipping is allowed. Example: a changed index puts 256 instead of 128 in its
            // slot, bit 7 drops out, and the body runs.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
                (host as ContentHost).content(
                    item,
                    ComposableLambdas.rememberComposableLambda(980966366, ItemContentLambda(index, key, item), composer),
                    composer, 48
                )
            } else {
                // Skipping leaves the content emitted earlier in place; the restart scope below is
                // still registered so a later invalidation can rerun this function.
                composer.skipToGroupEnd()
            }
            // A non-null scope means this group can be recomposed on its own later.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The block captures the original arguments and changed flags, so a rerun receives
                // the same inputs this call did.
                scope.updateBlock = HostedContentRestart(key, host, index, item, changed, 6.toByte())
            }
        }

        // Float to IEEE half-float bits as packed into 64-bit colors.
        private fun floatToHalfBits(value: Float): Int {
            // Splits the float into sign (bit 31), 8-bit exponent and 23-bit mantissa. Example:
            // 1.0f is 0x3F800000, giving sign 0, exponent 127 and mantissa 0.
            val bits = value.toRawBits()
            val sign = bits ushr 31
            var exponent = (bits ushr 23) and 0xff
            val mantissa = bits and 0x7fffff
            // Exponent 255 means infinity or NaN: the result keeps the sign, takes the all-ones
            // half exponent 31, and sets mantissa bit 512 only for NaN so that NaN stays NaN
            // instead of turning into infinity.
            if (exponent == 255) {
                val outMantissa = if (mantissa != 0) 512 else 0
                exponent = 31
                return outMantissa or ((sign shl 15) or (exponent shl 10))
            }
            // Rebiases from the float bias 127 to the half bias 15 by subtracting 112. Example:
            // 1.0f's exponent 127 becomes 15, and the normal path returns 15 shl 10, which is
            // 0x3C00.
            exponent -= 112
            if (exponent >= 31) {
                return (sign shl 15) or (49 shl 10)
            }
            // Exponents of zero or below become half subnormals: the implicit leading 1 (0x800000)
            // is restored and the mantissa shifted right by 1 minus the exponent; below -10 every
            // bit shifts out and only the signed zero is returned.
            if (exponent <= 0) {
                var outMantissa = 0
                if (exponent >= -10) {
                    val shifted = (mantissa or 0x800000) shr (1 - exponent)
                    // When bit 12, the highest of the 13 bits about to be dropped, is set, adding
                    // 8192 before the final shift rounds the result up by one unit.
                    outMantissa = (if ((shifted and 0x1000) != 0) shifted + 8192 else shifted) shr 13
                }
                return outMantissa or (sign shl 15)
            }
            // Normal range: the top 10 of the 23 mantissa bits are kept.
            val outMantissa = mantissa shr 13
            // Rounds up on the first dropped bit; adding 1 to exponent and mantissa together lets
            // a carry out of an all-ones mantissa bump the exponent, moving to the next power of
            // two.
            if ((bits and 0x1000) != 0) {
                return (((exponent shl 10) or outMantissa) + 1) or (sign shl 15)
            }
            return outMantissa or ((sign shl 15) or (exponent shl 10))
        }

        /**
         * Packs components without range checks. For sRGB each channel is scaled to 0..255 with
         * +0.5 rounding and laid out as ARGB in the upper 32 bits, the lower half staying zero;
         * opaque red (1, 0, 0, 1) gives 0xFFFF0000 shifted up by 32. Values outside 0..1 are not
         * clamped and can spill into the neighbouring byte (red 1.5 gives 383), so color is the
         * choice when inputs may be out of range.
         */
        @JvmStatic
        fun colorUnchecked(red: Float, green: Float, blue: Float, alpha: Float, colorSpace: ColorSpace): Long {
            if (colorSpace.isSrgb()) {
                // toLong sign-extends when alpha is 128 or more, but the shift by 32 pushes those
                // extension bits out, leaving exactly the 32 ARGB bits in the high half.
                return (((alpha * 255.0f + 0.5f).toInt() shl 24) or ((red * 255.0f + 0.5f).toInt() shl 16) or
                    ((green * 255.0f + 0.5f).toInt() shl 8) or (255.0f * blue + 0.5f).toInt()).toLong() shl 32
            }
            // Other spaces store 16-bit half floats: red at bits 48-63, green at 32-47 and blue at
            // 16-31, then a 10-bit alpha at bits 6-15 and the 6-bit color space id at bits 0-5.
            val redHalf = floatToHalfBits(red).toShort()
            val greenHalf = floatToHalfBits(green).toShort()
            val blueHalf = floatToHalfBits(blue).toShort()
            // Only alpha is clamped, to 0..1, before scaling to 0..1023, so alpha 0.5 stores 512.
            // Masking each half with 0xffff stops a negative Short from sign-extending over the
            // fields above it.
            return ((blueHalf.toLong() and 0xffffL) shl 16) or
                (((redHalf.toLong() and 0xffffL) shl 48) or ((greenHalf.toLong() and 0xffffL) shl 32)) or
                ((((Math.max(0.0f, Math.min(alpha, 1.0f)) * 1023.0f + 0.5f).toInt().toLong()) and 0x3ffL) shl 6) or
                (colorSpace.id.toLong() and 0x3fL)
        }

        /**
         * Drives one float inside an infinite transition. The state object is remembered once and
         * never replaced, so new initial or target values reach it only through the update effect
         * rebuilt below, which is queued with sideEffect; the disposable effect registered at the
         * end is keyed on that same state object.
         */
        @JvmStatic
        fun animateInfiniteFloat(
            transition: InfiniteTransition, initialValue: Float, targetValue: Float, spec: InfiniteRepeatableSpec,
            composer: ComposerImpl, changed: Int, defaults: Int
        ): TransitionAnimationState {
            val boxedInitial: Float? = initialValue
            val boxedTarget: Float? = targetValue
            val dirty = (changed and 0x3fe) or 0x8000 or ((changed shl 3) and 0x70000)
            var stateValue = composer.rememberedValue()
            val empty = ComposerSentinel.empty
            if (stateValue === empty) {
                stateValue = TransitionAnimationState(transition, boxedInitial, boxedTarget, spec)
                composer.updateRememberedValue(stateValue)
            }
            val animationState = stateValue as TransitionAnimationState
            // The target counts as changed either from the caller's flags in bits 7-9 or, when
            // those are not conclusive, from an instance comparison of the boxed target; a new
            // spec instance also forces the update lambda to be rebuilt.
            val targetChanged = ((((dirty and 0x380) xor 0x180) > 256 && composer.changedInstance(boxedTarget)) ||
                (dirty and 0x180) == 256) or composer.changedInstance(spec)
            var update = composer.rememberedValue()
            if (targetChanged || update === empty) {
                val effect = EffectLambda(boxedInitial, animationState, boxedTarget, spec, 4.toByte())
                composer.updateRememberedValue(effect)
                update = effect
            }
            // Pushed on every call, so the current update lambda is queued after each composition
            // that reaches here, whether it was just rebuilt or reused from the slot.
            sideEffect(update as Function0<Any?>, composer)
            val transitionChanged = composer.changedInstance(transition)
            // The dispose lambda is rebuilt when the transition instance changes or on first
            // composition, and is stored in the next slot in order.
            var dispose = composer.rememberedValue()
            if (transitionChanged || dispose === empty) {
                dispose = DisposeLambda(transition, animationState, 24.toByte())
                composer.updateRememberedValue(dispose)
            }
            // Keyed on the remembered state, which never changes for this call site, so the
            // disposable effect object is created once.
            disposableEffect(animationState, dispose as Function1<Any?, Any?>, composer)
            return animationState
        }

        /**
         * Returns a non-null handle unchanged; null raises a compose runtime error with the
         * message "Inconsistent composition", and the trailing null return is reached only if both
         * error helpers return normally.
         */
        @JvmStatic
        fun requireComposition(composition: CompositionHandle?): CompositionHandle? {
            if (composition != null) {
                return composition
            }
            ComposeErrors.composeRuntimeError("Inconsistent composition")
            Errors.throwKotlinNothingValue()
            return null
        }

        /**
         * Suspending helper that finds the nearest ancestor able to bring children into view and
         * asks it to show this node's bounds. An unattached node does nothing and returns Unit.
         * The result is COROUTINE_SUSPENDED when that parent suspends and Unit otherwise, so
         * callers must pass the suspended marker up unchanged.
         */
        @JvmStatic
        fun bringIntoView(node: DelegatableNode, boundsProvider: Function0<Any?>, continuation: Continuation<Any?>): Any? {
            if ((node as ModifierNode).node.isAttached) {
                val modifierNode = node as ModifierNode
                if (!modifierNode.node.isAttached) {
                    Preconditions.throwIllegalStateException("visitAncestors called on an unattached node")
                }
                // The search begins at the node's own parent within its layout node and then
                // climbs one layout node at a time.
                var ancestor: ModifierNode? = modifierNode.node.parent
                var layoutNode: LayoutNode? = NodeUtils.requireLayoutNode(node)
                var responder: ModifierNode? = null
                search@ while (layoutNode != null) {
                    // The head's aggregate kind set summarises every node in this layout node's
                    // chain, so a layout node with no node of kind 0x80000 is passed over without
                    // walking its nodes.
                    if (((layoutNode.nodes.head as ModifierNode).aggregateChildKindSet and 0x80000) != 0) {
                        while (ancestor != null) {
                            if ((ancestor.kindSet and 0x80000) != 0) {
                                var candidate: ModifierNode? = ancestor
                                var stack: MutableVector? = null
                                // Depth-first over a candidate and its delegates; the first
                                // BringIntoViewParentNode found ends the entire search at once
                                // through the labelled break.
                                while (candidate != null) {
                                    if (candidate is BringIntoViewParentNode) {
                                        responder = candidate
                                        break@search
                                    }
                                    if ((candidate.kindSet and 0x80000) != 0 && candidate is DelegatingNode) {
                                        var delegate: ModifierNode? = (candidate as DelegatingNode).delegate
                                        var count = 0
                                        // Counts matching delegates: the first one becomes the
                                        // next candidate directly, and from the second on, the
                                        // earlier candidate and each further match go onto a stack
                                        // created on demand with room for 16.
                                        while (delegate != null) {
                                            if ((delegate.kindSet and 0x80000) != 0) {
                                                if (++count == 1) {
                                                    candidate = delegate
                                                } else {
                                                    if (stack == null) {
                                                        stack = MutableVector(arrayOfNulls<ModifierNode>(16))
                                                    }
                                                    if (candidate != null) {
                                                        stack.add(candidate)
                                                        candidate = null
                                                    }
                                                    stack.add(delegate)
                                                }
                                            }
                                            delegate = delegate.child
                                        }
                                        // Exactly one match means candidate already holds that
                                        // delegate, so the loop continues with it and nothing is
                                        // popped.
                                        if (count == 1) {
                                            continue
                                        }
                                    }
                                    // Otherwise the next candidate is popped from the stack; null
                                    // ends the work for this ancestor and the walk moves to its
                                    // parent.
                                    candidate = NodeUtils.popOrNull(stack)
                                }
                            }
                            // Ancestors without kind 0x80000 in their own kind set are stepped
                            // over without being examined.
                            ancestor = ancestor.parent
                        }
                    }
                    // On moving to the parent layout node, the walk restarts from that node's tail
                    // and climbs its chain toward the head; reaching the root sets ancestor to
                    // null and ends the loop.
                    layoutNode = layoutNode.parent()
                    ancestor = if (layoutNode != null && layoutNode.nodes != null) {
                        layoutNode.nodes.tail as TailNode
                    } else {
                        null
                    }
                }
                // When no responder was found the request goes unanswered and Unit is returned.
                val found = responder as BringIntoViewParentNode?
                if (found != null) {
                    val coordinates = NodeUtils.requireLayoutCoordinates(node)
                    // The bounds lambda pairs the caller's provider with this node's coordinates,
                    // so the responding parent can compute the rectangle at the moment it needs
                    // it.
                    val result = found.bringChildIntoView(
                        coordinates, BoundsLambda(boundsProvider, coordinates, 11.toByte()), continuation
                    )
                    // Any other result from the parent is replaced by Unit at the end.
                    if (result === COROUTINE_SUSPENDED) {
                        return result
                    }
                }
            }
            return Unit
        }

        /**
         * Closes a resource at the end of a use-style block; null does nothing. With a pending
         * cause the close goes through JvmHelpers.closeResource and any failure is attached to
         * that cause as suppressed and never thrown, so the original error stays the primary one.
         * Without a cause, close is called directly and its exception propagates to the caller.
         */
        @JvmStatic
        fun closeFinally(closeable: AutoCloseable?, cause: Throwable?) {
            if (closeable != null) {
                if (cause != null) {
                    try {
                        JvmHelpers.closeResource(closeable)
                        return
                    } catch (closeException: Throwable) {
                        cause.addSuppressed(closeException)
                        return
                    }
                }
                if (closeable is AutoCloseable) {
                    closeable.close()
                } else if (closeable is ExecutorService) {
                    if (closeable !== ForkJoinPool.commonPool()) {
                        var terminated = closeable.isTerminated
                        if (!terminated) {
                            closeable.shutdown()
                            var interrupted = false
                            while (!terminated) {
                                try {
                                    terminated = closeable.awaitTermination(1L, TimeUnit.DAYS)
                                } catch (e: InterruptedException) {
                                    if (!interrupted) {
                                        closeable.shutdownNow()
                                        interrupted = true
                                    }
                                }
                            }
                            if (interrupted) {
                                Thread.currentThread().interrupt()
                            }
                        }
                    }
                } else if (closeable is TypedArray) {
                    closeable.recycle()
                } else if (closeable is MediaMetadataRetriever) {
                    closeable.release()
                } else {
                    if (closeable !is MediaDrm) {
                        ErrorUtils.throwUnsupported()
                        return
                    }
                    closeable.release()
                }
            }
        }

        /**
         * Source-over blend of foreground onto background, done in the background's color space.
         * Result alpha is bgA*(1-fgA)+fgA, and each channel is the alpha-weighted sum divided by
         * that alpha, or 0 when the alpha is 0. Example: red at alpha 0.5 over opaque blue gives
         * alpha 1, red 0.5 and blue 0.5.
         */
        @JvmStatic
        fun compositeOver(foreground: Long, background: Long): Long {
            // Converting first puts both colors' components in one space before they are mixed.
            val converted = ColorOps.convert(foreground, ColorOps.colorSpace(background))
            val backgroundAlpha = ColorOps.alpha(background)
            val foregroundAlpha = ColorOps.alpha(converted)
            val inverse = 1.0f - foregroundAlpha
            val alpha = backgroundAlpha * inverse + foregroundAlpha
            val foregroundRed = ColorOps.red(converted)
            val backgroundRed = ColorOps.red(background)
            // The zero-alpha guard avoids dividing by zero when both colors are fully transparent;
            // the result is then transparent black.
            val red = if (alpha == 0.0f) 0.0f else (backgroundRed * backgroundAlpha * inverse + foregroundRed * foregroundAlpha) / alpha
            val foregroundGreen = ColorOps.green(converted)
            val backgroundGreen = ColorOps.green(background)
            val green = if (alpha == 0.0f) 0.0f else (backgroundGreen * backgroundAlpha * inverse + foregroundGreen * foregroundAlpha) / alpha
            val foregroundBlue = ColorOps.blue(converted)
            val backgroundBlue = ColorOps.blue(background)
            // Uses colorUnchecked, so components are packed without clamping.
            return colorUnchecked(
                red, green,
                if (alpha != 0.0f) (backgroundBlue * backgroundAlpha * inverse + foregroundBlue * foregroundAlpha) / alpha else 0.0f,
                alpha, ColorOps.colorSpace(background)
            )
        }

        /**
         * Copies an animation state with a new value, keeping the type converter, both frame times
         * and the running flag. The velocity is read out and placed in a fresh AnimationVector1D,
         * so the copy does not share the original vector; the cast requires a one-dimensional
         * velocity and throws otherwise.
         */
        @JvmStatic
        fun copyAnimationState(state: AnimationState, value: Float): AnimationState {
            val velocity = (state.velocityVector as AnimationVector1D).value
            val lastFrameTime = state.lastFrameTimeNanos
            val finishedTime = state.finishedTimeNanos
            val running = state.isRunning
            return AnimationState(state.typeConverter, value, AnimationVector1D(velocity), lastFrameTime, finishedTime, running)
        }

        /**
         * Scope bound to the composer's apply coroutine context; mainScreen remembers the result,
         * so its callbacks launch into one scope across recompositions.
         */
        @JvmStatic
        fun createCompositionScope(composer: ComposerImpl): CoroutineScope {
            val context = composer.applyCoroutineContext
            return CoroutineScope(context)
        }

        /**
         * Reads a composition local from the layout node that owns this modifier node. Attachment
         * is checked first because an unattached node has no layout node to read from; the error
         * is raised through Preconditions with a descriptive message.
         */
        @JvmStatic
        fun currentValueOf(node: CompositionLocalConsumerNode, local: CompositionLocalKey): Any? {
            if (!(node as ModifierNode).node.isAttached) {
                Preconditions.throwIllegalStateException("Cannot read CompositionLocal because the Modifier node is not currently attached.")
            }
            val localMap = NodeUtils.requireLayoutNode(node).compositionLocalMap as CompositionLocalMap
            return RuntimeHelpers.readCompositionLocal(localMap, local)
        }

        /**
         * Hand-written suspend state machine that emits every channel element to a collector.
         * Label 0 starts by taking the channel's iterator, label 1 resumes with the Boolean from
         * hasNext, and label 2 resumes after emit and asks hasNext again; any other label is an
         * error. Locals are saved into the frame before each suspension point and restored from it
         * on resume.
         */
        @JvmStatic
        fun emitAllImpl(collector: FlowCollector<Any?>, channel: ReceiveChannel<Any?>, consume: Boolean, continuation: Continuation<Any?>): Any? {
            var target = collector
            var cancelOnFinish = consume
            var cancellable: ReceiveChannel<Any?> = channel
            val frame: EmitAllContinuation
            // A frame whose label carries the Int.MIN_VALUE bit is being resumed through its own
            // continuation, so the bit is cleared and the frame reused; otherwise a new frame
            // wraps the caller's continuation.
            if (continuation is EmitAllContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                continuation.label = continuation.label - Int.MIN_VALUE
                frame = continuation
            } else {
                frame = EmitAllContinuation(continuation)
            }
            var result = frame.result
            val state = frame.label
            var iterator: ChannelIterator<Any?>? = null
            when (state) {
                // Even a fresh start rethrows if the frame's result already holds a failure.
                0 -> ResultChecks.throwIfFailure(result)
                1, 2 -> {
                    // On resume the saved collector, channel, iterator and consume flag replace
                    // the arguments, which are not meaningful on re-entry.
                    cancelOnFinish = frame.cancelOnFinish
                    iterator = frame.iterator
                    cancellable = frame.channel
                    target = frame.collector
                }
                else -> {
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            try {
                if (state == 0) {
                    iterator = channel.iterator()
                } else {
                    // On resume, result holds the outcome of the suspended call; a failure is
                    // thrown here into the catch below, so a consuming call still cancels the
                    // channel.
                    ResultChecks.throwIfFailure(result)
                }
                // Label 1 resumes with hasNext's answer already in result, so hasNext is called
                // here only at a fresh start or after an emit.
                if (state != 1) {
                    frame.collector = target
                    frame.channel = cancellable
                    frame.iterator = iterator
                    frame.cancelOnFinish = cancelOnFinish
                    frame.label = 1
                    result = iterator!!.hasNext(frame)
                    if (result === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // Loops while hasNext is true; each round emits the element, saves state, and asks
                // hasNext again, and either call may return COROUTINE_SUSPENDED, which is passed
                // straight up.
                while (result as Boolean) {
                    val element = iterator!!.next()
                    frame.collector = target
                    frame.channel = cancellable
                    frame.iterator = iterator
                    frame.cancelOnFinish = cancelOnFinish
                    frame.label = 2
                    if (target.emit(element, frame) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    frame.collector = target
                    frame.channel = cancellable
                    frame.iterator = iterator
                    frame.cancelOnFinish = cancelOnFinish
                    frame.label = 1
                    result = iterator.hasNext(frame)
                    if (result === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
            } catch (error: Throwable) {
                // When consuming, a failure cancels the channel: a CancellationException is reused
                // as is, any other error is wrapped in one with the original as its cause, and in
                // every case the error is rethrown.
                if (cancelOnFinish) {
                    var cancellation: CancellationException? = null
                    if (error is CancellationException) {
                        cancellation = error
                    }
                    if (cancellation == null) {
                        cancellation = CancellationException("Channel was consumed, consumer had failed")
                        cancellation.initCause(error)
                    }
                    cancellable.cancel(cancellation)
                }
                throw error
            }
            // Normal completion cancels with null only when consume is true; with consume false
            // the channel stays open for other receivers.
            if (cancelOnFinish) {
                cancellable.cancel(null)
            }
            return Unit
        }

        /**
         * Merges two coroutine contexts. Each side is folded with the same lambda into a Boolean,
         * and when both are false the result is just originalContext plus appendContext. Otherwise
         * the original is refolded from the empty context with a second lambda, and the appended
         * side is refolded with a third only when its own flag was true; if not, it is added as
         * given.
         */
        @JvmStatic
        fun foldCopies(originalContext: CoroutineContext, appendContext: CoroutineContext, isNewCoroutine: Boolean): CoroutineContext {
            val appended: Any = appendContext
            val no = java.lang.Boolean.FALSE
            val originalHasCopyable = originalContext.fold(no, FoldLambda(19.toByte())) as Boolean
            val appendHasCopyable = appendContext.fold(no, FoldLambda(19.toByte())) as Boolean
            if (!originalHasCopyable && !appendHasCopyable) {
                return originalContext.plus(appendContext)
            }
            val copier = FoldLambda(17.toByte())
            val empty = EmptyCoroutineContext.INSTANCE
            return (originalContext.fold(empty, copier) as CoroutineContext).plus(
                (if (appendHasCopyable) appendContext.fold(empty, FoldLambda(18.toByte())) else appended) as CoroutineContext
            )
        }

        /**
         * Maps a camera exception to an integer code. CameraAccessException reasons 1 to 5 (the
         * platform's disabled, disconnected, error, in-use and max-in-use reasons) map to 3, 6, 0,
         * 1 and 2, and any other reason logs a warning and gives 11. IllegalArgumentException
         * gives 7 and SecurityException gives 8.
         */
        @JvmStatic
        fun cameraErrorCode(e: Exception): Int {
            var shutterSoundFailure = false
            if (e is CameraAccessException) {
                return when (e.reason) {
                    1 -> 3
                    2 -> 6
                    3 -> 0
                    4 -> 1
                    5 -> 2
                    else -> {
                        Log.w("CXCP", "Unexpected CameraAccessException: $e")
                        11
                    }
                }
            }
            if (e is IllegalArgumentException) {
                return 7
            }
            if (e is SecurityException) {
                return 8
            }
            // Only on API 28, a RuntimeException whose top stack frame is the method
            // _enableShutterSound maps to 10; an empty stack trace compares null and does not
            // match. Anything not matched by then logs a warning and returns 11.
            if (Build.VERSION.SDK_INT == 28) {
                if (e is RuntimeException) {
                    val stackTrace = e.stackTrace
                    shutterSoundFailure = (if (stackTrace.size == 0) null else stackTrace[0].methodName) == "_enableShutterSound"
                }
                if (shutterSoundFailure) {
                    return 10
                }
            }
            Log.w("CXCP", "Unexpected throwable: $e")
            return 11
        }

        /**
         * On API 33 and up, reads the camera's available dynamic range profiles and wraps them;
         * below 33, or when the characteristic is absent, it returns DynamicRangeDefaults.standard
         * instead of null.
         */
        @JvmStatic
        fun dynamicRangesOf(metadata: CameraMetadata): CompatWrapper? {
            val sdk = Build.VERSION.SDK_INT
            var ranges: CompatWrapper? = null
            if (sdk >= 33) {
                val key = CameraCharacteristics.REQUEST_AVAILABLE_DYNAMIC_RANGE_PROFILES
                val profiles = (metadata as CameraMetadataImpl).get(key) as DynamicRangeProfiles?
                if (profiles != null) {
                    if (sdk < 33) {
                        error(
                            JvmHelpers.buildMessage(
                                sdk,
                                "DynamicRangeProfiles can only be converted to DynamicRangesCompat on API 33 or higher. is not supported on API ",
                                " (requires API 33)"
                            )
                        )
                        return null
                    }
                    ranges = CompatWrapper(DynamicRangesApi33(profiles), 13.toByte())
                }
            }
            if (ranges == null) {
                return DynamicRangeDefaults.standard
            }
            return ranges
        }

        /**
         * Finds the line under a packed position (x float bits in the high 32 bits, y in the low
         * 32, the layout offsetOf builds) and returns -1 when the point lies outside that line's
         * vertical band or the paragraph's width, each widened by the margin from viewConfig,
         * which is 0 when viewConfig is null. Example: margin 0, the last line spanning y 10 to
         * 30, and y 35 gives -1.
         */
        @JvmStatic
        fun lineForPosition(paragraph: MultiParagraph, position: Long, viewConfig: ViewConfig?): Int {
            val margin = if (viewConfig != null) viewConfig.lineMargin() else 0.0f
            val yBits = (0xffffffffL and position).toInt()
            val line = paragraph.getLineForVerticalPosition(Float.fromBits(yBits))
            if (!(Float.fromBits(yBits) < paragraph.getLineTop(line) - margin) &&
                !(Float.fromBits(yBits) > paragraph.getLineBottom(line) + margin)
            ) {
                val xBits = (position shr 32).toInt()
                if (!(Float.fromBits(xBits) < -margin) && !(Float.fromBits(xBits) > paragraph.width + margin)) {
                    return line
                }
            }
            return -1
        }

        /**
         * Maps a position in the caller's coordinates to a text offset: converts it into the
         * layout's local space, rejects points off every line through lineForPosition, and asks
         * for the offset at the hit line's vertical middle, so a point near a line edge does not
         * land on a neighbour. Example: a line from y 20 to 40 is queried at y 30. Returns -1 with
         * no layout, no coordinates or no line hit.
         */
        @JvmStatic
        fun offsetForPosition(state: TextLayoutState, position: Long, viewConfig: ViewConfig?): Int {
            val layout = state.layoutResult()
            if (layout != null) {
                val paragraph = layout.result.multiParagraph
                val coordinates = state.coordinates()
                if (coordinates != null) {
                    val local = coordinates.convertPosition(position)
                    val line = lineForPosition(paragraph, local, viewConfig)
                    if (line != -1) {
                        val top = paragraph.getLineTop(line)
                        return paragraph.getOffsetForPosition(OffsetUtils.copyWithY(local, (paragraph.getLineBottom(line) + top) / 2.0f, 1))
                    }
                }
            }
            return -1
        }

        /**
         * The rectangle is shifted by where the local origin (0, 0, packed as 0L) lands after
         * convertPosition, which brings it into the paragraph's space. Without a layout or
         * coordinates the result is TextRangeOps.zero.
         */
        @JvmStatic
        fun rangeForRect(state: TextLayoutState, rect: Rect, granularity: Int): Long {
            val strategy = TextSelectionDefaults.inclusionStrategy
            val layout = state.layoutResult()
            val paragraph = if (layout != null) layout.result.multiParagraph else null
            val coordinates = state.coordinates()
            if (paragraph != null && coordinates != null) {
                return paragraph.getRangeForRect(rect.translate(coordinates.convertPosition(0L)), granularity, strategy)
            }
            return TextRangeOps.zero
        }

        /**
         * Joins the ranges under two rectangles into one that covers both, reading start from the
         * high and end from the low 32 bits: start is the smaller start, end the larger end. If
         * either rectangle hits no text (a collapsed range) the result is TextRangeOps.zero.
         * Example: (5, 9) and (12, 15) give (5, 15).
         */
        @JvmStatic
        fun rangeBetweenRects(state: TextLayoutState, startRect: Rect, endRect: Rect, granularity: Int): Long {
            val startRange = rangeForRect(state, startRect, granularity)
            if (TextRangeOps.collapsed(startRange)) {
                return TextRangeOps.zero
            }
            val endRange = rangeForRect(state, endRect, granularity)
            if (TextRangeOps.collapsed(endRange)) {
                return TextRangeOps.zero
            }
            val start = (startRange shr 32).toInt()
            val min = Math.min(start, (endRange shr 32).toInt())
            val end = (endRange and 0xffffffffL).toInt()
            return StateUtils.packTextRange(min, Math.max(end, (startRange and 0xffffffffL).toInt()))
        }

        /**
         * Each call allocates a new element but reuses the one shared primary semantics block.
         */
        @JvmStatic
        fun withPrimarySemantics(modifier: Modifier): Modifier {
            return modifier.then(SemanticsElement(primarySemanticsBlock))
        }

        /**
         * At a line's start or end the run direction at offset is compared with the paragraph's
         * direction; inside a line it is compared with the run direction one offset earlier.
         * Example: an offset inside a line where left-to-right text meets a right-to-left run
         * returns true.
         */
        @JvmStatic
        fun isBidiBoundary(layout: TextLayoutResult, offset: Int): Boolean {
            val paragraph = layout.multiParagraph
            val line = paragraph.getLineForOffset(offset)
            if (if (offset != layout.getLineStart(line) && offset != paragraph.getLineEnd(line, false)) {
                    layout.getBidiRunDirection(offset) != layout.getBidiRunDirection(offset - 1)
                } else {
                    layout.getBidiRunDirection(offset) != layout.getParagraphDirection(offset)
                }
            ) {
                return true
            }
            return false
        }

        /**
         * Character types 20 to 24 and 29 to 30 are Java's dash, start, end, connector and other
         * punctuation classes plus the initial and final quote classes, so math and currency
         * symbols do not count as punctuation.
         */
        @JvmStatic
        fun isPunctuation(codePoint: Int): Boolean {
            val type = Character.getType(codePoint)
            return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21
        }

        /**
         * Adds code point 160, the no-break space, which Character.isWhitespace leaves out.
         */
        @JvmStatic
        fun isWhitespace(codePoint: Int): Boolean {
            return Character.isWhitespace(codePoint) || codePoint == 160
        }

        /**
         * Whitespace that does not break a line: types 13 and 14 (Character.LINE_SEPARATOR and
         * PARAGRAPH_SEPARATOR) and code point 10, the line feed, are excluded. Example: a tab
         * gives true, a line feed false.
         */
        @JvmStatic
        fun isWhitespaceExceptLineBreak(codePoint: Int): Boolean {
            if (isWhitespace(codePoint)) {
                val type = Character.getType(codePoint)
                if (type != 14 && type != 13 && codePoint != 10) {
                    return true
                }
            }
            return false
        }

        /**
         * Interpolates each component and alpha linearly in Oklab, where the first, second and
         * third components are L, a and b, with the fraction clamped to 0..1. The result is
         * converted into the stop color's space, so the start color's space is not kept; a
         * fraction of 1.5 acts as 1 and returns the stop color after the round trip through Oklab.
         */
        @JvmStatic
        fun lerpColor(start: Long, stop: Long, fraction: Float): Long {
            val oklab = ColorSpaces.oklab
            val startOklab = ColorOps.convert(start, oklab)
            val stopOklab = ColorOps.convert(stop, oklab)
            val startAlpha = ColorOps.alpha(startOklab)
            val startL = ColorOps.red(startOklab)
            val startA = ColorOps.green(startOklab)
            val startB = ColorOps.blue(startOklab)
            val stopAlpha = ColorOps.alpha(stopOklab)
            val stopL = ColorOps.red(stopOklab)
            val stopA = ColorOps.green(stopOklab)
            val stopB = ColorOps.blue(stopOklab)
            var t = fraction
            if (t < 0.0f) {
                t = 0.0f
            }
            if (t > 1.0f) {
                t = 1.0f
            }
            return ColorOps.convert(
                colorUnchecked(
                    MaterialComponents.lerp(startL, stopL, t), MaterialComponents.lerp(startA, stopA, t),
                    MaterialComponents.lerp(startB, stopB, t), MaterialComponents.lerp(startAlpha, stopAlpha, t), oklab
                ),
                ColorOps.colorSpace(stop)
            )
        }

        /**
         * Same pattern as withPrimarySemantics, with the shared secondary block.
         */
        @JvmStatic
        fun withSecondarySemantics(modifier: Modifier): Modifier {
            return modifier.then(SemanticsElement(secondarySemanticsBlock))
        }

        /**
         * Float Animatable starting at initialValue with 0.01 as the visibility threshold.
         */
        @JvmStatic
        fun animatable(initialValue: Float): Animatable {
            return Animatable(initialValue, ComposeCore.floatConverter, 0.01f, 8)
        }

        /**
         * Merges the scope's context with the given one through foldCopies, then adds
         * Dispatchers.Default when no continuation interceptor is present, so a launched coroutine
         * always has a dispatcher. Example: a scope holding only a Job, plus an empty context,
         * gains Default, while a scope that already has a dispatcher keeps it.
         */
        @JvmStatic
        fun newCoroutineContext(scope: CoroutineScope, context: CoroutineContext): CoroutineContext {
            val combined = foldCopies(scope.coroutineContext, context, true)
            val dispatcher = Dispatchers.Default
            return if (combined !== dispatcher && combined.get(SharedKeys.continuationInterceptorKey) == null) {
                combined.plus(dispatcher)
            } else {
                combined
            }
        }

        @JvmStatic
        fun animationState(initialVelocity: Float, defaults: Int): AnimationState {
            // When bit 2 of defaults is set, initialVelocity is ignored and 0 used; the value
            // starts at 0, both frame times at Long.MIN_VALUE, and the state is not running.
            val velocity = if ((defaults and 2) != 0) 0.0f else initialVelocity
            return AnimationState(ComposeCore.floatConverter, 0.0f, AnimationVector1D(velocity), Long.MIN_VALUE, Long.MIN_VALUE, false)
        }

        /**
         * Builds a channel from a capacity constant. Bits 1, 2 and 4 of defaults replace capacity
         * with 0, overflow with SUSPEND and the undelivered callback with null. Capacity -2
         * (BUFFERED) gives the default-size buffer when suspending and a one-slot conflated buffer
         * otherwise; 0 (RENDEZVOUS) suspending gives no buffer; Int.MAX_VALUE (UNLIMITED) ignores
         * overflow; any other size gets a plain buffer when suspending, else a conflated buffer of
         * that size.
         */
        @JvmStatic
        fun createChannel(capacity: Int, onBufferOverflow: BufferOverflow, onUndeliveredElement: Function1<Any?, Any?>?, defaults: Int): Channel<Any?>? {
            var size = capacity
            var overflow = onBufferOverflow
            var onUndelivered = onUndeliveredElement as Function1<Any?, Unit>?
            if ((defaults and 1) != 0) {
                size = 0
            }
            val suspend = BufferOverflow.SUSPEND
            if ((defaults and 2) != 0) {
                overflow = suspend
            }
            if ((defaults and 4) != 0) {
                onUndelivered = null
            }
            when (size) {
                -2 -> {
                    if (overflow == suspend) {
                        val defaultCapacity = Channel.CHANNEL_DEFAULT_CAPACITY
                        return BufferedChannel(defaultCapacity, onUndelivered)
                    }
                    return ConflatedBufferedChannel(1, overflow, onUndelivered)
                }
                -1 -> {
                    if (overflow == suspend) {
                        return ConflatedBufferedChannel(1, BufferOverflow.DROP_OLDEST, onUndelivered)
                    }
                    Errors.illegalArgument("CONFLATED capacity cannot be used with non-default onBufferOverflow")
                    return null
                }
                0 -> {
                    if (overflow == suspend) {
                        return BufferedChannel(0, onUndelivered)
                    }
                    return ConflatedBufferedChannel(1, overflow, onUndelivered)
                }
                Int.MAX_VALUE -> return BufferedChannel(Int.MAX_VALUE, onUndelivered)
                else -> {
                    if (overflow == suspend) {
                        return BufferedChannel(size, onUndelivered)
                    }
                    return ConflatedBufferedChannel(size, overflow, onUndelivered)
                }
            }
        }

        /**
         * The transition is created once per call site and kept, but run is called on every
         * composition so its animations keep being driven.
         */
        @JvmStatic
        fun rememberInfiniteTransition(composer: ComposerImpl, changed: Int): InfiniteTransition {
            var value = composer.rememberedValue()
            if (value === ComposerSentinel.empty) {
                value = InfiniteTransition()
                composer.updateRememberedValue(value)
            }
            val transition = value as InfiniteTransition
            transition.run(composer, 0)
            return transition
        }

        /**
         * Searchable list screen with two confirmation dialogs. It remembers a saveable query, a
         * saveable expanded flag, two nullable pending items and a typing flag, draws the list
         * inside a surface through one content lambda, and then shows one alert dialog for each
         * pending item that is non-null.
         */
        @JvmStatic
        fun itemListScreen(
            items: List<*>, label: String?, onClose: Function0<Any?>, onItemClick: Function1<Any?, Any?>, onItemDelete: Function1<Any?, Any?>,
            onMore: Function0<Any?>, modifier: Modifier?, initialQuery: String?, isLoading: Boolean, emptyMessage: String?,
            hasMore: Boolean, onNewChat: Function0<Any?>?, onQueryChange: Function1<Any?, Any?>?, dialogActions: Function2<Any?, Any?, Any?>?,
            composer: ComposerImpl, changed: Int
        ) {
            composer.startRestartGroup(-401601415)
            // Ten three-bit slots fill 30 bits of the first changed word, so the last four
            // parameters go into dirty1, using the same 4-for-changed and 2-for-unchanged values.
            val dirty = changed or (if (composer.changedInstance(items)) 4 else 2) or (if (composer.changed(label)) 32 else 16) or
                (if (composer.changedInstance(onClose)) 256 else 128) or (if (composer.changedInstance(onItemClick)) 2048 else 1024) or
                (if (composer.changedInstance(onItemDelete)) 16384 else 8192) or (if (composer.changedInstance(onMore)) 131072 else 65536) or
                (if (composer.changed(modifier)) 1048576 else 524288) or (if (composer.changed(initialQuery)) 8388608 else 4194304) or
                (if (composer.changedBoolean(isLoading)) 67108864 else 33554432) or (if (composer.changed(emptyMessage)) 536870912 else 268435456)
            val dirty1 = (if (composer.changedBoolean(hasMore)) 4 else 2) or (if (composer.changedInstance(onNewChat)) 32 else 16) or
                (if (composer.changedInstance(onQueryChange)) 256 else 128) or (if (composer.changedInstance(dialogActions)) 2048 else 1024)
            // The body may be skipped only when both words show every slot unchanged and bit 0 of
            // dirty is clear; a change in any of the fourteen parameters forces it to run.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirty1 and 0x493) != 1170)) {
                // Bits 21-23 hold initialQuery's slot, and 8388608 (4 shifted left by 21) means
                // the composer saw a change, which rebuilds the initializer; rememberSaveable gets
                // no inputs, so the new initializer is used only when no value is stored yet.
                val queryChanged = (dirty and 0x1c00000) == 8388608
                var queryInit = composer.rememberedValue()
                val empty = ComposerSentinel.empty
                if (queryChanged || queryInit === empty) {
                    queryInit = InitialTextLambda(initialQuery, 0.toByte())
                    composer.updateRememberedValue(queryInit)
                }
                val query = StateUtils.rememberSaveable(arrayOfNulls<Any>(0), queryInit as Function0<Any?>, composer, 0) as MutableStateRef
                // The two pending-item states start null and back the two dialogs below; they are
                // plain remembered state, so unlike query and expanded they are not restored after
                // the activity is recreated.
                var pendingValue = composer.rememberedValue()
                if (pendingValue === empty) {
                    pendingValue = SnapshotStates.mutableStateOf(null)
                    composer.updateRememberedValue(pendingValue)
                }
                val pendingItem = pendingValue as MutableStateRef
                var expandedInit = composer.rememberedValue()
                if (expandedInit === empty) {
                    expandedInit = DefaultValueLambda(28.toByte())
                    composer.updateRememberedValue(expandedInit)
                }
                val expanded = StateUtils.rememberSaveable(arrayOfNulls<Any>(0), expandedInit as Function0<Any?>, composer, 48) as MutableStateRef
                var secondPendingValue = composer.rememberedValue()
                if (secondPendingValue === empty) {
                    secondPendingValue = SnapshotStates.mutableStateOf(null)
                    composer.updateRememberedValue(secondPendingValue)
                }
                val secondPendingItem = secondPendingValue as MutableStateRef
                var typingValue = composer.rememberedValue()
                if (typingValue === empty) {
                    typingValue = SnapshotStates.mutableStateOf(java.lang.Boolean.FALSE)
                    composer.updateRememberedValue(typingValue)
                }
                val typing = typingValue as MutableStateRef
                val queryText = query.value as String
                // The query effect is rebuilt when onQueryChange's slot in dirty1 reports a change
                // or the query state object differs; launchedEffect is keyed on the current text,
                // so every text change restarts it with the latest lambda.
                val effectChanged = ((dirty1 and 0x380) == 256) or composer.changed(query)
                var queryEffect = composer.rememberedValue()
                if (effectChanged || queryEffect === empty) {
                    queryEffect = TextChangeEffect(onQueryChange, typing, query, null, 1.toByte())
                    composer.updateRememberedValue(queryEffect)
                }
                launchedEffect(queryEffect as Function2<Any?, Any?, Any?>, composer, queryText)
                // modifier is dereferenced with !!, so a null modifier throws NullPointerException
                // here; the surface fills the available size, is limited by a size element and
                // then takes 94 percent of the width.
                MaterialComponents.surface(
                    SizeModifiers.widthFraction(
                        modifier!!.then(SizeModifiers.fillMaxSize).then(SizeElement(Float.NaN, 0.0f, 400.0f, 0.0f, 10)),
                        0.94f
                    ),
                    null, false, null, false, null,
                    ComposableLambdas.rememberComposableLambda(
                        -1640927459,
                        ItemListScreenLambda(
                            onClose, isLoading, query, emptyMessage, items, label, onItemClick, expanded, hasMore,
                            onNewChat, onQueryChange, onMore, pendingItem, secondPendingItem
                        ),
                        composer
                    ),
                    composer, 1572864, 62
                )
                // Each branch opens its own replace group with a distinct key, even the empty one,
                // so showing or hiding the dialog does not shift the slots of what follows.
                if (pendingItem.value != null) {
                    composer.startReplaceGroup(608303885)
                    // The dismiss lambda is remembered once, since it only captures the
                    // pending-item state object, which never changes.
                    var dismiss = composer.rememberedValue()
                    if (dismiss === empty) {
                        dismiss = DismissLambda(pendingItem, 13.toByte())
                        composer.updateRememberedValue(dismiss)
                    }
                    MaterialComponents.alertDialog(
                        dismiss as Function0<Any?>,
                        ComposableLambdas.rememberComposableLambda(-198183284, ConfirmButtonLambda(dialogActions, expanded, pendingItem, 2.toByte()), composer),
                        null,
                        ComposableLambdas.rememberComposableLambda(1705480394, StateContentLambda(pendingItem, 3.toByte()), composer),
                        ComposableSingletons.itemDialogIcon,
                        ComposableLambdas.rememberComposableLambda(266008615, StateContentLambda(expanded, 4.toByte()), composer),
                        null, 0L, 0L, 0L, 0L, null, composer, 1772598, 16276
                    )
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(1678062505)
                    composer.endGroup(false)
                }
                // Second dialog, driven by secondPendingItem; its confirm content receives
                // onItemDelete, and its group keys differ from the first dialog's so the two never
                // share slots.
                if (secondPendingItem.value != null) {
                    composer.startReplaceGroup(608321615)
                    var dismiss = composer.rememberedValue()
                    if (dismiss === empty) {
                        dismiss = DismissLambda(secondPendingItem, 10.toByte())
                        composer.updateRememberedValue(dismiss)
                    }
                    MaterialComponents.alertDialog(
                        dismiss as Function0<Any?>,
                        ComposableLambdas.rememberComposableLambda(62519555, ActionContentLambda(onItemDelete, secondPendingItem), composer),
                        null,
                        ComposableLambdas.rememberComposableLambda(-172753983, StateContentLambda(secondPendingItem, 5.toByte()), composer),
                        ComposableSingletons.entryDialogIcon,
                        ComposableLambdas.rememberComposableLambda(-525664290, StateContentLambda(secondPendingItem, 6.toByte()), composer),
                        null, 0L, 0L, 0L, 0L, null, composer, 1772598, 16276
                    )
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(1678460297)
                    composer.endGroup(false)
                }
            } else {
                composer.skipToGroupEnd()
            }
            // The restart block gets the original changed value rather than the computed words, so
            // a rerun recomputes them against the composer.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ItemListScreenLambda(
                    items, label, onClose, onItemClick, onItemDelete, onMore, modifier, initialQuery, isLoading,
                    emptyMessage, hasMore, onNewChat, onQueryChange, dialogActions, changed
                )
            }
        }

        /**
         * Appends a selection element; role and onClick may both be null.
         */
        @JvmStatic
        fun selectable(modifier: Modifier, selected: Boolean, role: Role?, onClick: Function0<Any?>?): Modifier {
            return modifier.then(SelectableElement(selected, role, onClick))
        }

        /**
         * The assistant's main screen. It turns on the audio service flag, remembers the settings
         * preferences, the shared services holder and dozens of states, wires seven result
         * launchers and several keyed effects, builds the status line and indicator, and passes
         * everything to one content lambda under a reduce-motion local. Remembered values are read
         * in a fixed order, so adding, removing or reordering a remember block changes which
         * stored value each later block receives.
         */
        @JvmStatic
        fun mainScreen(composer: ComposerImpl, changed: Int) {
            val empty = ComposerSentinel.empty
            composer.startRestartGroup(-1556427539)
            // The second argument is true for any nonzero changed value, so only a call with
            // changed 0 lets the composer skip the body.
            if (composer.shouldExecute(changed and 1, changed != 0)) {
                val context = composer.consume(AndroidLocals.localContext) as Context
                // Called on every composition that runs the body, not only the first.
                AudioServiceHelper.setServiceEnabled(true)
                var prefsValue = composer.rememberedValue()
                if (prefsValue === empty) {
                    // The app's settings file is opened once with mode 0 (MODE_PRIVATE) and kept,
                    // so later reads in this function use that same instance.
                    prefsValue = context.getSharedPreferences("lorrotec-settings", 0)
                    composer.updateRememberedValue(prefsValue)
                }
                val preferences = prefsValue as SharedPreferences
                var servicesValue = composer.rememberedValue()
                if (servicesValue === empty) {
                    // The holder is fetched once for this call site; its controller supplies the
                    // UI state collected next.
                    servicesValue = VoiceSettingsHolder.INSTANCE.get(context)
                    composer.updateRememberedValue(servicesValue)
                }
                val services = servicesValue as VoiceSettingsHolder
                val controller = services.controller
                val uiState = SupportFunctions.collectState(controller.uiStateView, composer)
                var pendingPermissionInit = composer.rememberedValue()
                if (pendingPermissionInit === empty) {
                    pendingPermissionInit = SaveableInitLambda(18.toByte())
                    composer.updateRememberedValue(pendingPermissionInit)
                }
                // Saveable states like this one survive activity recreation, while the plain
                // mutableStateOf ones below only survive recomposition.
                val pendingPermission = StateUtils.rememberSaveable(arrayOfNulls<Any>(0), pendingPermissionInit as Function0<Any?>, composer, 48) as MutableStateRef
                var historyOpenInit = composer.rememberedValue()
                if (historyOpenInit === empty) {
                    historyOpenInit = SaveableInitLambda(19.toByte())
                    composer.updateRememberedValue(historyOpenInit)
                }
                val historyOpen = StateUtils.rememberSaveable(arrayOfNulls<Any>(0), historyOpenInit as Function0<Any?>, composer, 48) as MutableStateRef
                var searchOpenInit = composer.rememberedValue()
                if (searchOpenInit === empty) {
                    searchOpenInit = SaveableInitLambda(20.toByte())
                    composer.updateRememberedValue(searchOpenInit)
                }
                val searchOpen = StateUtils.rememberSaveable(arrayOfNulls<Any>(0), searchOpenInit as Function0<Any?>, composer, 48) as MutableStateRef
                var searchBusyValue = composer.rememberedValue()
                if (searchBusyValue === empty) {
                    searchBusyValue = SnapshotStates.mutableStateOf(java.lang.Boolean.FALSE)
                    composer.updateRememberedValue(searchBusyValue)
                }
                val searchBusy = searchBusyValue as MutableStateRef
                var promptKeyInit = composer.rememberedValue()
                if (promptKeyInit === empty) {
                    promptKeyInit = SaveableInitLambda(21.toByte())
                    composer.updateRememberedValue(promptKeyInit)
                }
                val promptKey = StateUtils.rememberSaveable(arrayOfNulls<Any>(0), promptKeyInit as Function0<Any?>, composer, 48) as MutableStateRef
                var searchMessageValue = composer.rememberedValue()
                // statusMessage starts empty on each composition and is filled by the priority
                // chain further down; when no branch matches, for example while a request is
                // pending, it stays empty.
                var statusMessage = ""
                if (searchMessageValue === empty) {
                    searchMessageValue = SnapshotStates.mutableStateOf("")
                    composer.updateRememberedValue(searchMessageValue)
                }
                val searchMessage = searchMessageValue as MutableStateRef
                var searchHasMoreValue = composer.rememberedValue()
                if (searchHasMoreValue === empty) {
                    searchHasMoreValue = SnapshotStates.mutableStateOf(java.lang.Boolean.FALSE)
                    composer.updateRememberedValue(searchHasMoreValue)
                }
                val searchHasMore = searchHasMoreValue as MutableStateRef
                var searchPageValue = composer.rememberedValue()
                if (searchPageValue === empty) {
                    searchPageValue = SnapshotStates.mutableStateOf(0)
                    composer.updateRememberedValue(searchPageValue)
                }
                val searchPage = searchPageValue as MutableStateRef
                var searchRequestIdValue = composer.rememberedValue()
                if (searchRequestIdValue === empty) {
                    searchRequestIdValue = SnapshotStates.mutableStateOf(0)
                    composer.updateRememberedValue(searchRequestIdValue)
                }
                val searchRequestId = searchRequestIdValue as MutableStateRef
                var panelIndexValue = composer.rememberedValue()
                if (panelIndexValue === empty) {
                    panelIndexValue = SnapshotStates.mutableStateOf(0)
                    composer.updateRememberedValue(panelIndexValue)
                }
                val panelIndex = panelIndexValue as MutableStateRef
                var statusTextValue = composer.rememberedValue()
                if (statusTextValue === empty) {
                    statusTextValue = SnapshotStates.mutableStateOf("")
                    composer.updateRememberedValue(statusTextValue)
                }
                val statusText = statusTextValue as MutableStateRef
                var searchResultsValue = composer.rememberedValue()
                if (searchResultsValue === empty) {
                    searchResultsValue = SnapshotStates.mutableStateOf(emptyList<Any>())
                    composer.updateRememberedValue(searchResultsValue)
                }
                val searchResults = searchResultsValue as MutableStateRef
                val items = (uiState.value as AssistantUiState).items
                // A new type-1 contract object is built on every composition and handed to the
                // launcher helper; only the result callback is remembered.
                val permissionContract = LorrotecComposeUtils(1.toByte())
                // The permission callback is rebuilt when the controller or context instance
                // changes or the pending-permission state object changes.
                val permissionKeysChanged = composer.changedInstance(controller) or composer.changed(pendingPermission) or composer.changedInstance(context)
                var permissionResult = composer.rememberedValue()
                if (permissionKeysChanged || permissionResult === empty) {
                    permissionResult = LauncherResultLambda(controller, pendingPermission, context, 1.toByte())
                    composer.updateRememberedValue(permissionResult)
                }
                val permissionLauncher = RuntimeHelpers.rememberLauncherForActivityResult(permissionContract, permissionResult as Function1<Any?, Any?>, composer, 0)
                // Type 2 passes intents through and returns ActivityResultData, so this launcher's
                // callback receives the raw result code.
                val settingsContract = LorrotecComposeUtils(2.toByte())
                val settingsKeysChanged = composer.changedInstance(controller) or composer.changed(pendingPermission) or
                    composer.changedInstance(context) or composer.changedInstance(permissionLauncher)
                var settingsResult = composer.rememberedValue()
                if (settingsKeysChanged || settingsResult === empty) {
                    val callback = PermissionResultLambda(controller, context, permissionLauncher, pendingPermission, 4.toByte())
                    composer.updateRememberedValue(callback)
                    settingsResult = callback
                }
                val settingsLauncher = RuntimeHelpers.rememberLauncherForActivityResult(settingsContract, settingsResult as Function1<Any?, Any?>, composer, 0)
                // The lifecycle state is collected so the effect below can restart on each
                // lifecycle transition.
                val lifecycleStateFlow = (composer.consume(LifecycleLocals.localLifecycleOwner) as LifecycleOwner).lifecycle.currentStateFlow
                val lifecycleState = LifecycleFunctions.collectAsState(ReadonlyStateFlow(lifecycleStateFlow), composer)
                val sessionKey = (uiState.value as AssistantUiState).sessionKey
                val lifecycleValue = lifecycleState.value
                val lifecycleKeysChanged = composer.changed(uiState) or composer.changed(lifecycleState) or composer.changedInstance(controller) or
                    composer.changed(pendingPermission) or composer.changedInstance(context) or composer.changedInstance(settingsLauncher) or
                    composer.changedInstance(permissionLauncher)
                var lifecycleEffect = composer.rememberedValue()
                if (lifecycleKeysChanged || lifecycleEffect === empty) {
                    lifecycleEffect = LifecycleEffect(
                        controller, context, settingsLauncher, permissionLauncher, uiState, lifecycleState, pendingPermission, null
                    )
                    composer.updateRememberedValue(lifecycleEffect)
                }
                // Keyed on session key and lifecycle value: a new session or a lifecycle move
                // cancels the running effect and starts one with the current lambda.
                launchedEffectTwoKeys(sessionKey, lifecycleValue, lifecycleEffect as Function2<Any?, Any?, Any?>, composer)
                val overlayFlag = SupportFunctions.collectState(GlobalFlags.flagFlow, composer)
                var permissionsRequestedInit = composer.rememberedValue()
                if (permissionsRequestedInit === empty) {
                    permissionsRequestedInit = SaveableInitLambda(22.toByte())
                    composer.updateRememberedValue(permissionsRequestedInit)
                }
                val permissionsRequested = StateUtils.rememberSaveable(arrayOfNulls<Any>(0), permissionsRequestedInit as Function0<Any?>, composer, 48) as MutableStateRef
                var sessionFlagInit = composer.rememberedValue()
                if (sessionFlagInit === empty) {
                    sessionFlagInit = SaveableInitLambda(23.toByte())
                    composer.updateRememberedValue(sessionFlagInit)
                }
                val sessionFlag = StateUtils.rememberSaveable(arrayOfNulls<Any>(0), sessionFlagInit as Function0<Any?>, composer, 48) as MutableStateRef
                var sessionExtraInit = composer.rememberedValue()
                if (sessionExtraInit === empty) {
                    sessionExtraInit = SaveableInitLambda(24.toByte())
                    composer.updateRememberedValue(sessionExtraInit)
                }
                val sessionExtra = StateUtils.rememberSaveable(arrayOfNulls<Any>(0), sessionExtraInit as Function0<Any?>, composer, 48) as MutableStateRef
                var overlaySeenValue = composer.rememberedValue()
                if (overlaySeenValue === empty) {
                    overlaySeenValue = SnapshotStates.mutableStateOf(java.lang.Boolean.FALSE)
                    composer.updateRememberedValue(overlaySeenValue)
                }
                val overlaySeen = overlaySeenValue as MutableStateRef
                var lastInteractionValue = composer.rememberedValue()
                if (lastInteractionValue === empty) {
                    lastInteractionValue = SnapshotStates.mutableStateOf(0L)
                    composer.updateRememberedValue(lastInteractionValue)
                }
                val lastInteractionTime = lastInteractionValue as MutableStateRef
                val sessionFlagValue = sessionFlag.value
                val overlayFlagValue = overlayFlag.value
                val permissionsRequestedValue = permissionsRequested.value
                // The sync effect is rebuilt when any of the three flag states or the controller
                // instance changes.
                val syncKeysChanged = composer.changed(sessionFlag) or composer.changed(overlayFlag) or composer.changed(permissionsRequested) or
                    composer.changedInstance(controller)
                var syncEffect = composer.rememberedValue()
                if (syncKeysChanged || syncEffect === empty) {
                    syncEffect = SettingsSyncEffect(controller, sessionFlag, overlayFlag, permissionsRequested, null, 10.toByte())
                    composer.updateRememberedValue(syncEffect)
                }
                // Restarts whenever the session flag, overlay flag or permissions-requested flag
                // changes value.
                launchedEffectThreeKeys(sessionFlagValue, overlayFlagValue, permissionsRequestedValue, syncEffect as Function2<Any?, Any?, Any?>, composer)
                val overlayFlagKey = overlayFlag.value
                val overlayChanged = composer.changed(overlayFlag)
                var overlayEffect = composer.rememberedValue()
                if (overlayChanged || overlayEffect === empty) {
                    overlayEffect = StateWatchEffect(overlayFlag, overlaySeen, null, 7.toByte())
                    composer.updateRememberedValue(overlayEffect)
                }
                // Keyed on the overlay flag's value, so each change restarts the effect that also
                // receives overlaySeen.
                launchedEffect(overlayEffect as Function2<Any?, Any?, Any?>, composer, overlayFlagKey)
                val currentState = uiState.value as AssistantUiState
                val indicator: StatusIndicator
                // Maps the voice phase by ordinal: 0 idle, 1 listening, 2, 5 and 6 busy, 3
                // connecting, 4 speaking with the spoken text, and 7 error with the message or an
                // empty string. Reordering the phase enum's constants changes this mapping.
                when (currentState.voice.phase.ordinal) {
                    0 -> indicator = IdleStatus.INSTANCE
                    1 -> indicator = ListeningStatus.INSTANCE
                    2, 5, 6 -> indicator = BusyStatus.INSTANCE
                    3 -> indicator = ConnectingStatus.INSTANCE
                    4 -> indicator = SpeakingStatus(currentState.spokenText)
                    7 -> {
                        val error = currentState.errorMessage
                        indicator = ErrorStatus(if (error == null) "" else error)
                    }
                    else -> {
                        // An ordinal outside 0 to 7 throws through the helper.
                        ErrorUtils.throwNoWhenBranchMatched()
                        return
                    }
                }
                val cameraSession = services.cameraSession
                val cameraState = SupportFunctions.collectState(cameraSession.stateFlow as ReadonlyStateFlow, composer)
                var retryValue = composer.rememberedValue()
                if (retryValue === empty) {
                    retryValue = SnapshotStates.mutableStateOf(0)
                    composer.updateRememberedValue(retryValue)
                }
                // onVisionToggle increments this when vision is toggled while the camera status is
                // Failed.
                val cameraRetryCount = retryValue as MutableStateRef
                var captureModeValue = composer.rememberedValue()
                if (captureModeValue === empty) {
                    captureModeValue = SnapshotStates.mutableStateOf(CaptureMode.Photo)
                    composer.updateRememberedValue(captureModeValue)
                }
                val captureMode = captureModeValue as MutableStateRef
                var captureMenuValue = composer.rememberedValue()
                if (captureMenuValue === empty) {
                    captureMenuValue = SnapshotStates.mutableStateOf(java.lang.Boolean.FALSE)
                    composer.updateRememberedValue(captureMenuValue)
                }
                val captureMenuOpen = captureMenuValue as MutableStateRef
                var scopeValue = composer.rememberedValue()
                if (scopeValue === empty) {
                    // Remembered so coroutines launched from callbacks share one scope tied to the
                    // composer's apply context rather than a new scope per composition.
                    scopeValue = createCompositionScope(composer)
                    composer.updateRememberedValue(scopeValue)
                }
                val scope = scopeValue as CoroutineScope
                var inputTextValue = composer.rememberedValue()
                if (inputTextValue === empty) {
                    inputTextValue = SnapshotStates.mutableStateOf("")
                    composer.updateRememberedValue(inputTextValue)
                }
                val inputText = inputTextValue as MutableStateRef
                var inputBusyValue = composer.rememberedValue()
                if (inputBusyValue === empty) {
                    inputBusyValue = SnapshotStates.mutableStateOf(java.lang.Boolean.FALSE)
                    composer.updateRememberedValue(inputBusyValue)
                }
                val inputBusy = inputBusyValue as MutableStateRef
                var settingsValue = composer.rememberedValue()
                val defaultDetailMode = "normal"
                val defaultVoiceSlot = "female"
                if (settingsValue === empty) {
                    // Settings are read from preferences once: voice slot "male" selects the
                    // formal style and any other value the default style; speech speed is clamped
                    // to 0.75..1.25, so a stored 2.0 becomes 1.25.
                    val voiceStyle = if (preferences.getString("active_voice_slot", "female") == "male") VoiceStyle.Formal else VoiceStyle.Default
                    val speechSpeed = preferences.getFloat("speech_speed", 1.0f).coerceIn(0.75f, 1.25f)
                    val detailMode = preferences.getString("detail_mode", "normal")
                    // "detailed" maps to Detailed, "quick" to Brief, and "normal", null or any
                    // other string to Standard.
                    val detailLevel = when (detailMode) {
                        "detailed" -> DetailLevel.Detailed
                        "quick" -> DetailLevel.Brief
                        else -> DetailLevel.Standard
                    }
                    // Picks the follow-up window whose seconds times 1000 is closest to the stored
                    // milliseconds (30000 when absent); minBy keeps the first entry on a tie and
                    // throws if the enum has no entries.
                    val followUp = FollowUpWindow.entries.minBy {
                        Math.abs(it.seconds * 1000L - preferences.getLong("follow_up_ms", 30000L))
                    }
                    val haptics = preferences.getBoolean("haptic_feedback", true)
                    val wakeWord = preferences.getBoolean("wake_word_enabled", true)
                    val reduceMotion = preferences.getBoolean("reduce_motion", false)
                    // The sixth, eighth and ninth constructor arguments are constants rather than
                    // preference reads.
                    settingsValue = SnapshotStates.mutableStateOf(
                        AssistantSettings(voiceStyle, speechSpeed, detailLevel, followUp, haptics, false, wakeWord, false, true, reduceMotion)
                    )
                    composer.updateRememberedValue(settingsValue)
                }
                val settings = settingsValue as MutableStateRef
                var settingsOpenValue = composer.rememberedValue()
                if (settingsOpenValue === empty) {
                    settingsOpenValue = SnapshotStates.mutableStateOf(java.lang.Boolean.FALSE)
                    composer.updateRememberedValue(settingsOpenValue)
                }
                val settingsOpen = settingsOpenValue as MutableStateRef
                var baseUrlValue = composer.rememberedValue()
                if (baseUrlValue === empty) {
                    val savedBaseUrl = preferences.getString("base_url", null)
                    // Falls back to the built-in default address when no base URL is stored.
                    baseUrlValue = SnapshotStates.mutableStateOf(savedBaseUrl ?: "https://assistant.example")
                    composer.updateRememberedValue(baseUrlValue)
                }
                val baseUrl = baseUrlValue as MutableStateRef
                var voiceSlotValue = composer.rememberedValue()
                if (voiceSlotValue === empty) {
                    val slot = preferences.getString("active_voice_slot", "female")
                    // The elvis fallback covers a null from getString; for a missing key the given
                    // default is already returned.
                    voiceSlotValue = SnapshotStates.mutableStateOf(slot ?: defaultVoiceSlot)
                    composer.updateRememberedValue(voiceSlotValue)
                }
                val voiceSlot = voiceSlotValue as MutableStateRef
                var searchNetValue = composer.rememberedValue()
                if (searchNetValue === empty) {
                    searchNetValue = SnapshotStates.mutableStateOf(preferences.getBoolean("search_net", true))
                    composer.updateRememberedValue(searchNetValue)
                }
                val searchNet = searchNetValue as MutableStateRef
                var detailModeValue = composer.rememberedValue()
                if (detailModeValue === empty) {
                    val mode = preferences.getString("detail_mode", "normal")
                    detailModeValue = SnapshotStates.mutableStateOf(mode ?: defaultDetailMode)
                    composer.updateRememberedValue(detailModeValue)
                }
                val detailMode = detailModeValue as MutableStateRef
                var autoContinueValue = composer.rememberedValue()
                if (autoContinueValue === empty) {
                    autoContinueValue = SnapshotStates.mutableStateOf(preferences.getBoolean("auto_continue", true))
                    composer.updateRememberedValue(autoContinueValue)
                }
                val autoContinue = autoContinueValue as MutableStateRef
                var wakeWordValue = composer.rememberedValue()
                if (wakeWordValue === empty) {
                    wakeWordValue = SnapshotStates.mutableStateOf(preferences.getBoolean("wake_word_enabled", true))
                    composer.updateRememberedValue(wakeWordValue)
                }
                val wakeWordEnabled = wakeWordValue as MutableStateRef
                var cameraGrantedValue = composer.rememberedValue()
                if (cameraGrantedValue === empty) {
                    // Permission flags are seeded from checkSelfPermission (0 is
                    // PERMISSION_GRANTED) only on first composition; the check is not repeated
                    // here, so later changes must be written into these states.
                    cameraGrantedValue = SnapshotStates.mutableStateOf(ContextCompat.checkSelfPermission(context, "android.permission.CAMERA") == 0)
                    composer.updateRememberedValue(cameraGrantedValue)
                }
                val cameraGranted = cameraGrantedValue as MutableStateRef
                var micGrantedValue = composer.rememberedValue()
                if (micGrantedValue === empty) {
                    micGrantedValue = SnapshotStates.mutableStateOf(ContextCompat.checkSelfPermission(context, "android.permission.RECORD_AUDIO") == 0)
                    composer.updateRememberedValue(micGrantedValue)
                }
                val micGranted = micGrantedValue as MutableStateRef
                var pendingListenValue = composer.rememberedValue()
                if (pendingListenValue === empty) {
                    pendingListenValue = SnapshotStates.mutableStateOf(java.lang.Boolean.FALSE)
                    composer.updateRememberedValue(pendingListenValue)
                }
                val pendingListen = pendingListenValue as MutableStateRef
                var visionRequestedValue = composer.rememberedValue()
                if (visionRequestedValue === empty) {
                    visionRequestedValue = SnapshotStates.mutableStateOf(java.lang.Boolean.FALSE)
                    composer.updateRememberedValue(visionRequestedValue)
                }
                val visionRequested = visionRequestedValue as MutableStateRef
                var systemExemptValue = composer.rememberedValue()
                if (systemExemptValue === empty) {
                    // Seeded once from ComposableSingletons.checkSystemExemption; the type-2
                    // exemption launcher's callback receives this state.
                    systemExemptValue = SnapshotStates.mutableStateOf(ComposableSingletons.checkSystemExemption(context))
                    composer.updateRememberedValue(systemExemptValue)
                }
                val systemExempt = systemExemptValue as MutableStateRef
                var contactsGrantedValue = composer.rememberedValue()
                if (contactsGrantedValue === empty) {
                    contactsGrantedValue = SnapshotStates.mutableStateOf(ContextCompat.checkSelfPermission(context, "android.permission.READ_CONTACTS") == 0)
                    composer.updateRememberedValue(contactsGrantedValue)
                }
                val contactsGranted = contactsGrantedValue as MutableStateRef
                var callGrantedValue = composer.rememberedValue()
                if (callGrantedValue === empty) {
                    callGrantedValue = SnapshotStates.mutableStateOf(ContextCompat.checkSelfPermission(context, "android.permission.CALL_PHONE") == 0)
                    composer.updateRememberedValue(callGrantedValue)
                }
                val callGranted = callGrantedValue as MutableStateRef
                var accessibilityValue = composer.rememberedValue()
                if (accessibilityValue === empty) {
                    // True when the accessibility service's static instance is set at first
                    // composition.
                    accessibilityValue = SnapshotStates.mutableStateOf(LorrotecAccessibilityService.instance != null)
                    composer.updateRememberedValue(accessibilityValue)
                }
                val accessibilityEnabled = accessibilityValue as MutableStateRef
                // Another type-1 contract; its callback receives the contacts, call, microphone
                // and wake-word states.
                val extraPermissionContract = LorrotecComposeUtils(1.toByte())
                val extraContextChanged = composer.changedInstance(context)
                var extraPermissionResult = composer.rememberedValue()
                if (extraContextChanged || extraPermissionResult === empty) {
                    val callback = PermissionsResultCallback(context, contactsGranted, callGranted, micGranted, wakeWordEnabled)
                    composer.updateRememberedValue(callback)
                    extraPermissionResult = callback
                }
                val extraPermissionLauncher = RuntimeHelpers.rememberLauncherForActivityResult(extraPermissionContract, extraPermissionResult as Function1<Any?, Any?>, composer, 0)
                val exemptionContract = LorrotecComposeUtils(2.toByte())
                val exemptionContextChanged = composer.changedInstance(context)
                var exemptionResult = composer.rememberedValue()
                if (exemptionContextChanged || exemptionResult === empty) {
                    exemptionResult = DispatchFunction(context, systemExempt, 27.toByte())
                    composer.updateRememberedValue(exemptionResult)
                }
                // Type 2 again, so its callback gets the raw result and the systemExempt state.
                val exemptionLauncher = RuntimeHelpers.rememberLauncherForActivityResult(exemptionContract, exemptionResult as Function1<Any?, Any?>, composer, 0)
                val startPermissionContract = LorrotecComposeUtils(1.toByte())
                val startKeysChanged = composer.changed(permissionsRequested) or composer.changedInstance(context) or
                    composer.changedInstance(controller) or composer.changedInstance(services)
                var startPermissionResult = composer.rememberedValue()
                if (startKeysChanged || startPermissionResult === empty) {
                    startPermissionResult = ScreenCallback(
                        context, controller, services, permissionsRequested, cameraGranted, micGranted,
                        wakeWordEnabled, pendingListen, visionRequested, cameraRetryCount
                    )
                    composer.updateRememberedValue(startPermissionResult)
                }
                // This launcher is passed to the startup effect, the camera-mode effect, the
                // camera action and the send action.
                val startPermissionLauncher = RuntimeHelpers.rememberLauncherForActivityResult(startPermissionContract, startPermissionResult as Function1<Any?, Any?>, composer, 0)
                val promptId = (uiState.value as AssistantUiState).prompt.id
                val promptKeysChanged = composer.changed(uiState) or composer.changedInstance(controller) or composer.changed(promptKey)
                var promptEffect = composer.rememberedValue()
                if (promptKeysChanged || promptEffect === empty) {
                    val effect = StatusTextEffect(controller, uiState, promptKey, statusText, null, 5.toByte())
                    composer.updateRememberedValue(effect)
                    promptEffect = effect
                }
                // Keyed on the prompt id, so a new prompt restarts the status-text effect.
                launchedEffect(promptEffect as Function2<Any?, Any?, Any?>, composer, promptId)
                val startupKeysChanged = composer.changedInstance(preferences) or composer.changedInstance(context) or
                    composer.changedInstance(controller) or composer.changedInstance(services) or composer.changed(permissionsRequested) or
                    composer.changedInstance(startPermissionLauncher)
                var startupEffect = composer.rememberedValue()
                if (startupKeysChanged || startupEffect === empty) {
                    startupEffect = StartupEffect(
                        controller, context, services, preferences, startPermissionLauncher, cameraGranted, micGranted,
                        wakeWordEnabled, pendingListen, permissionsRequested, null
                    )
                    composer.updateRememberedValue(startupEffect)
                }
                // Keyed on Unit, so it starts once on first composition; rebuilding its lambda on
                // key changes replaces the stored lambda but does not restart the running effect.
                launchedEffect(startupEffect as Function2<Any?, Any?, Any?>, composer, Unit)
                val lifecycleOwner = composer.consume(LifecycleLocals.localLifecycleOwner) as LifecycleOwner
                val ownerKeysChanged = composer.changedInstance(context) or composer.changedInstance(controller) or composer.changedInstance(lifecycleOwner)
                var ownerEffect = composer.rememberedValue()
                if (ownerKeysChanged || ownerEffect === empty) {
                    ownerEffect = ScreenCallback(
                        lifecycleOwner, context, controller, micGranted, cameraGranted, systemExempt, contactsGranted,
                        callGranted, accessibilityEnabled, wakeWordEnabled
                    )
                    composer.updateRememberedValue(ownerEffect)
                }
                // Disposable effect keyed on the lifecycle owner; it is replaced only when the
                // owner instance changes.
                disposableEffect(lifecycleOwner, ownerEffect as Function1<Any?, Any?>, composer)
                val cameraStatus = (cameraState.value as CameraSessionState).status
                val frameId = (cameraState.value as CameraSessionState).frameId
                val cameraKeysChanged = composer.changed(cameraState) or composer.changedInstance(controller)
                var cameraEffect = composer.rememberedValue()
                if (cameraKeysChanged || cameraEffect === empty) {
                    cameraEffect = StateWatchEffect(controller, cameraState, null, 8.toByte())
                    composer.updateRememberedValue(cameraEffect)
                }
                // Restarts on every camera status change and on every new frame id.
                launchedEffectTwoKeys(cameraStatus, frameId, cameraEffect as Function2<Any?, Any?, Any?>, composer)
                val cameraActive = (uiState.value as AssistantUiState).cameraActive
                val cameraActiveKey: Boolean? = cameraActive
                val cameraModeKeysChanged = composer.changedBoolean(cameraActive) or composer.changedInstance(preferences) or
                    composer.changedInstance(context) or composer.changedInstance(controller) or composer.changedInstance(services) or
                    composer.changed(permissionsRequested) or composer.changedInstance(startPermissionLauncher)
                var cameraModeEffect = composer.rememberedValue()
                if (cameraModeKeysChanged || cameraModeEffect === empty) {
                    cameraModeEffect = CameraModeEffect(
                        cameraActive, cameraGranted, visionRequested, controller, context, services, preferences,
                        startPermissionLauncher, micGranted, wakeWordEnabled, pendingListen, permissionsRequested, null
                    )
                    composer.updateRememberedValue(cameraModeEffect)
                }
                // Keyed on the boxed cameraActive flag, so switching the camera on or off restarts
                // this effect.
                launchedEffect(cameraModeEffect as Function2<Any?, Any?, Any?>, composer, cameraActiveKey)
                // The status line takes the first matching case: no camera permission, a failed
                // camera's error text, a UI error, a camera not yet streaming, a connection
                // connecting, reconnecting or failed, speech in progress, then an idle screen with
                // no pending request. That idle case shows the prompt text only when the UI's last
                // frame id equals the camera's current frame id, otherwise the connection message
                // or a fixed text when that message is blank.
                if (!(cameraGranted.value as Boolean)) {
                    statusMessage = "\u0628\u0631\u0627\u06cc \u062f\u06cc\u062f\u0646 \u0645\u062d\u06cc\u0637\u060c \u062f\u0633\u062a\u0631\u0633\u06cc \u062f\u0648\u0631\u0628\u06cc\u0646 \u0644\u0627\u0632\u0645 \u0627\u0633\u062a."
                } else if ((cameraState.value as CameraSessionState).status == CameraStatus.Failed) {
                    statusMessage = (cameraState.value as CameraSessionState).errorText
                } else if ((uiState.value as AssistantUiState).errorMessage != null) {
                    statusMessage = (uiState.value as AssistantUiState).errorMessage
                } else if ((cameraState.value as CameraSessionState).status != CameraStatus.Streaming) {
                    statusMessage = "\u062f\u0648\u0631\u0628\u06cc\u0646 \u062f\u0631 \u062d\u0627\u0644 \u0622\u0645\u0627\u062f\u0647\u200c\u0634\u062f\u0646 \u0627\u0633\u062a\u2026"
                } else if (setOf(ConnectionPhase.Connecting, ConnectionPhase.Reconnecting, ConnectionPhase.Failed)
                        .contains((uiState.value as AssistantUiState).connection.phase)
                ) {
                    statusMessage = (uiState.value as AssistantUiState).connection.message
                } else if ((uiState.value as AssistantUiState).voice.phase == VoicePhase.SPEAKING) {
                    statusMessage = (uiState.value as AssistantUiState).spokenText
                } else if ((uiState.value as AssistantUiState).pendingRequest == null && !(uiState.value as AssistantUiState).busy) {
                    val lastFrame = (uiState.value as AssistantUiState).lastFrame
                    if (lastFrame != null && lastFrame.frameId == (cameraState.value as CameraSessionState).frameId) {
                        statusMessage = (uiState.value as AssistantUiState).prompt.text
                    } else {
                        val connectionMessage = (uiState.value as AssistantUiState).connection.message
                        statusMessage = if (connectionMessage.isBlank()) {
                            "\u062f\u0648\u0631\u0628\u06cc\u0646 \u0622\u0645\u0627\u062f\u0647 \u0627\u0633\u062a."
                        } else {
                            connectionMessage
                        }
                    }
                }
                var chatInputValue = composer.rememberedValue()
                if (chatInputValue === empty) {
                    // The text chat's typed text: the chat's field edits it, and a picked image is sent with it.
                    chatInputValue = SnapshotStates.mutableStateOf("")
                    composer.updateRememberedValue(chatInputValue)
                }
                val chatInput = chatInputValue as MutableStateRef
                // Type 0 requests content by MIME type; its callback gets a URI or null and also
                // receives chatInput, the scope and cameraActive.
                val pickerContract = LorrotecComposeUtils(0.toByte())
                val pickerKeysChanged = composer.changedInstance(scope) or composer.changedBoolean(cameraActive) or
                    composer.changedInstance(controller) or composer.changedInstance(context)
                var pickerResult = composer.rememberedValue()
                if (pickerKeysChanged || pickerResult === empty) {
                    val callback = CaptureCallback(scope, cameraActive, controller, context, chatInput)
                    composer.updateRememberedValue(callback)
                    pickerResult = callback
                }
                val imagePickerLauncher = RuntimeHelpers.rememberLauncherForActivityResult(pickerContract, pickerResult as Function1<Any?, Any?>, composer, 0)
                // Type 3 launches the camera app and delivers its preview bitmap, or null, to this
                // callback.
                val photoContract = LorrotecComposeUtils(3.toByte())
                val photoKeysChanged = composer.changedInstance(scope) or composer.changedInstance(context) or composer.changedInstance(controller)
                var photoResult = composer.rememberedValue()
                if (photoKeysChanged || photoResult === empty) {
                    photoResult = ImageResultCallback(scope, context, controller, 15.toByte())
                    composer.updateRememberedValue(photoResult)
                }
                val photoLauncher = RuntimeHelpers.rememberLauncherForActivityResult(photoContract, photoResult as Function1<Any?, Any?>, composer, 0)
                val settingsToggleChanged = composer.changedInstance(controller)
                var settingsToggle = composer.rememberedValue()
                if (settingsToggleChanged || settingsToggle === empty) {
                    settingsToggle = ToggleAction(controller, settingsOpen, 1.toByte())
                    composer.updateRememberedValue(settingsToggle)
                }
                val onToggleSettings = settingsToggle as Function0<Any?>
                // The search action is rebuilt when the controller, the searchOpen state object or
                // the scope changes; it receives every search state, including the request counter
                // and page.
                val searchKeysChanged = composer.changedInstance(controller) or composer.changed(searchOpen) or composer.changedInstance(scope)
                var searchAction = composer.rememberedValue()
                if (searchKeysChanged || searchAction === empty) {
                    searchAction = SearchAction(
                        controller, searchOpen, scope, searchRequestId, searchPage, searchMessage, searchBusy,
                        statusText, searchResults, searchHasMore, 1.toByte()
                    )
                    composer.updateRememberedValue(searchAction)
                }
                val onSearch = searchAction as Function0<Any?>
                val cameraActionKeysChanged = composer.changedInstance(controller) or composer.changedInstance(preferences) or
                    composer.changedInstance(context) or composer.changedInstance(services) or composer.changed(permissionsRequested) or
                    composer.changedInstance(startPermissionLauncher) or composer.changed(cameraState)
                var cameraAction = composer.rememberedValue()
                if (cameraActionKeysChanged || cameraAction === empty) {
                    cameraAction = CameraAction(
                        controller, cameraGranted, visionRequested, context, services, preferences, startPermissionLauncher,
                        micGranted, wakeWordEnabled, pendingListen, permissionsRequested, cameraState, cameraRetryCount, 1.toByte()
                    )
                    composer.updateRememberedValue(cameraAction)
                }
                val onCamera = cameraAction as Function0<Any?>
                val pickerChanged = composer.changedInstance(imagePickerLauncher)
                var launchAction = composer.rememberedValue()
                if (pickerChanged || launchAction === empty) {
                    launchAction = LaunchAction(imagePickerLauncher, 1.toByte())
                    composer.updateRememberedValue(launchAction)
                }
                val onPickImage = launchAction as Function0<Any?>
                val historyKeysChanged = composer.changedInstance(controller) or composer.changed(historyOpen)
                var historyToggle = composer.rememberedValue()
                if (historyKeysChanged || historyToggle === empty) {
                    historyToggle = ToggleAction(controller, historyOpen, 0.toByte())
                    composer.updateRememberedValue(historyToggle)
                }
                val onToggleHistory = historyToggle as Function0<Any?>
                val sendKeysChanged = composer.changed(permissionsRequested) or composer.changed(uiState) or composer.changedBoolean(cameraActive) or
                    composer.changed(sessionExtra) or composer.changed(sessionFlag) or composer.changedInstance(context) or
                    composer.changedInstance(controller) or composer.changedInstance(services) or composer.changedInstance(preferences) or
                    composer.changedInstance(startPermissionLauncher)
                var sendAction = composer.rememberedValue()
                if (sendKeysChanged || sendAction === empty) {
                    // The widest closure: rebuilt when any of ten keys changes and capturing
                    // seventeen values. Captured states that are not keys are remembered objects,
                    // so the closure still reads their current values.
                    sendAction = ListeningToggle(
                        cameraActive, controller, services, context, permissionsRequested, lastInteractionTime, uiState,
                        sessionExtra, sessionFlag, overlaySeen, settings, preferences, startPermissionLauncher, cameraGranted,
                        micGranted, wakeWordEnabled, pendingListen
                    )
                    composer.updateRememberedValue(sendAction)
                }
                val onSend = sendAction as Function0<Any?>
                val modeKeysChanged = composer.changedBoolean(cameraActive) or composer.changedInstance(controller) or
                    composer.changed(sessionFlag) or composer.changed(sessionExtra) or composer.changedInstance(context)
                var modeAction = composer.rememberedValue()
                if (modeKeysChanged || modeAction === empty) {
                    val action = ModeAction(cameraActive, controller, context, captureMode, sessionFlag, sessionExtra, overlaySeen)
                    composer.updateRememberedValue(action)
                    modeAction = action
                }
                val onModeChange = modeAction as Function0<Any?>
                val settingsChangeKeys = composer.changedInstance(context) or composer.changedInstance(controller)
                var settingsChange = composer.rememberedValue()
                if (settingsChangeKeys || settingsChange === empty) {
                    settingsChange = LauncherResultLambda(controller, settings, context, 0.toByte())
                    composer.updateRememberedValue(settingsChange)
                }
                val onSettingsChange = settingsChange as Function1<Any?, Any?>
                // All eight callbacks are bundled into one actions object recreated on every
                // composition; chatInput is attached after construction.
                val actions = ScreenActions(onToggleSettings, onSearch, onCamera, onPickImage, onToggleHistory, onSend, onModeChange, onSettingsChange)
                actions.chatInput = chatInput as j62
                // Back is intercepted only while settings, the camera, the capture menu, search or
                // history is open; otherwise the system handles it.
                val backEnabled = settingsOpen.value as Boolean || cameraActive || captureMenuOpen.value as Boolean ||
                    searchOpen.value as Boolean || historyOpen.value as Boolean
                val backKeysChanged = composer.changed(searchOpen) or composer.changed(historyOpen) or composer.changedInstance(controller)
                var backAction = composer.rememberedValue()
                if (backKeysChanged || backAction === empty) {
                    // The back action also receives the panel index, capture menu, settings and
                    // capture mode states, which are not keys because their objects never change.
                    val action = BackAction(controller, searchOpen, panelIndex, historyOpen, captureMenuOpen, settingsOpen, captureMode)
                    composer.updateRememberedValue(action)
                    backAction = action
                }
                BackHandlers.backHandler(backEnabled, backAction as Function0<Any?>, composer, 0)
                // Reduce motion is on if the surrounding composition already asks for it or the
                // user setting does; the OR lets the setting add reduced motion but never remove
                // it.
                val reduceMotionLocal = AppLocals.reduceMotion
                LocalProviders.provide(
                    reduceMotionLocal.provides(
                        composer.consume(reduceMotionLocal) as Boolean || (settings.value as AssistantSettings).reduceMotion
                    ),
                    ComposableLambdas.rememberComposableLambda(
                        -1964871635,
                        MainScreenContent(
                            preferences, context, controller, cameraActive, statusMessage, indicator, actions, services,
                            permissionsRequested, startPermissionLauncher, cameraState, cameraSession, scope, historyOpen, items,
                            photoLauncher, promptKey, searchOpen, settingsOpen, settings, voiceSlot, wakeWordEnabled, detailMode,
                            micGranted, exemptionLauncher, extraPermissionLauncher, uiState, baseUrl, inputText, inputBusy,
                            autoContinue, searchNet, systemExempt, contactsGranted, callGranted, accessibilityEnabled, captureMode,
                            cameraGranted, cameraRetryCount, visionRequested, pendingListen, sessionFlag, sessionExtra, overlayFlag,
                            overlaySeen, searchResults, searchBusy, searchHasMore, searchMessage, searchRequestId, searchPage,
                            statusText, panelIndex, captureMenuOpen
                        ),
                        composer
                    ),
                    composer, 56
                )
            } else {
                composer.skipToGroupEnd()
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                // The restart block keeps only changed, since mainScreen takes no other
                // parameters.
                restartScope.updateBlock = FoldLambda(changed, 24.toByte())
            }
        }

        /**
         * Appends a test tag element; the tag may be null.
         */
        @JvmStatic
        fun testTag(modifier: Modifier, tag: String?): Modifier {
            return modifier.then(TestTagElement(tag))
        }

        /**
         * Central start path. If camera, microphone and, on API 33 and up until asked once,
         * notification permissions are all granted, it marks camera and mic granted, clears the
         * controller's error and starts audio; otherwise it records whether listening was wanted
         * and launches a single request for just the missing permissions.
         */
        @JvmStatic
        fun requestPermissionsOrStart(
            controller: AssistantController, context: Context, services: VoiceSettingsHolder, preferences: SharedPreferences,
            launcher: ActivityLauncher, cameraGranted: MutableStateRef, micGranted: MutableStateRef,
            wakeWordEnabled: MutableStateRef, pendingListen: MutableStateRef, permissionsRequested: MutableStateRef,
            listenNow: Boolean
        ) {
            // The service flag is set before any check, so it is on even when the call ends by
            // launching a permission request.
            AudioServiceHelper.setServiceEnabled(true)
            // The notification permission is added only until notification_permission_asked is
            // written below, so this path requests it at most once.
            val permissions = buildList {
                addAll(requiredPermissions)
                if (Build.VERSION.SDK_INT >= 33 && !preferences.getBoolean("notification_permission_asked", false)) {
                    add("android.permission.POST_NOTIFICATIONS")
                }
            }
            val missing = ArrayList<String>()
            for (permission in permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != 0) {
                    missing.add(permission)
                }
            }
            // An empty list means every permission already passes checkSelfPermission.
            if (missing.isEmpty()) {
                val granted = java.lang.Boolean.TRUE
                cameraGranted.value = granted
                micGranted.value = granted
                controller.recoverFromError()
                // The START action is sent when the wake word is on or listenNow is true.
                if (wakeWordEnabled.value as Boolean || listenNow) {
                    AudioServiceHelper.startAudioServiceDefault(context, "ir.lorrotec.app.audio.START", true, 24)
                }
                if (listenNow) {
                    // If the LISTEN request is not accepted, the controller is recovered again and
                    // START and LISTEN are both resent once; the second LISTEN result is not
                    // checked.
                    if (!AudioServiceHelper.startAudioServiceDefault(context, "ir.lorrotec.app.audio.LISTEN", true, 24)) {
                        controller.recoverFromError()
                        AudioServiceHelper.startAudioServiceDefault(context, "ir.lorrotec.app.audio.START", true, 24)
                        AudioServiceHelper.startAudioServiceDefault(context, "ir.lorrotec.app.audio.LISTEN", true, 24)
                    }
                    // Creating a ToneGenerator can throw, so runCatching turns that into null and
                    // the beep is skipped; stream 3 is AudioManager.STREAM_MUSIC, at volume 75.
                    val generator = runCatching { ToneGenerator(3, 75) }.getOrNull()
                    if (generator != null) {
                        try {
                            generator.startTone(24, 150)
                        } catch (e: Throwable) {
                            // The confirmation tone is optional.
                        }
                        // The generator is released 240 ms later on the main looper, after the 150
                        // ms tone has finished.
                        Handler(Looper.getMainLooper()).postDelayed(ReleaseRunnable(generator, 20.toByte()), 240L)
                    }
                } else {
                    // Without listening, an activity that starts listening itself ends the call;
                    // any other context, or an activity that declines, falls back to
                    // services.startRuntime.
                    val activity = context as? MainActivity
                    if (activity == null || !activity.startListeningIfRequested()) {
                        services.startRuntime()
                        return
                    }
                }
                return
            }
            // Stored before launching, so the value is already in place when the result callback
            // runs.
            pendingListen.value = listenNow
            // The asked flag is written only when the notification permission is part of this
            // request, and before the launch, so a dismissed dialog still counts as asked.
            if (missing.contains("android.permission.POST_NOTIFICATIONS")) {
                preferences.edit().putBoolean("notification_permission_asked", true).apply()
            }
            permissionsRequested.value = java.lang.Boolean.TRUE
            // Only missing permissions are requested; with the camera already granted the array
            // holds RECORD_AUDIO and perhaps POST_NOTIFICATIONS.
            launcher.launch(missing.toTypedArray())
        }

        /**
         * Converts to sRGB and returns the upper 32 bits, which hold the ARGB int in the sRGB
         * layout.
         */
        @JvmStatic
        fun toArgb(color: Long): Int {
            return (ColorOps.convert(color, ColorSpaces.srgb) ushr 32).toInt()
        }

        @JvmStatic
        fun setFlag(state: MutableStateRef, value: Boolean) {
            state.value = value
        }

        /**
         * Packs x's float bits in the high 32 bits and y's in the low 32; masking y stops a
         * negative bit pattern from sign-extending over x. lineForPosition reads positions in this
         * same layout.
         */
        @JvmStatic
        fun offsetOf(point: PointF): Long {
            val x = point.x
            val y = point.y
            return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
        }

        /**
         * Reads any Number in the state as an Int; a non-Number value throws ClassCastException.
         */
        @JvmStatic
        fun counterValue(state: MutableStateRef): Int {
            return (state.value as Number).toInt()
        }

        /**
         * Only when the context carries the undispatched marker and the continuation is a stack
         * frame does it walk callerFrame links upward; the walk stops at a DispatchedCoroutine or
         * at the top, and the first UndispatchedCoroutine found has the context and old value
         * saved on it. Returns that coroutine, or null when none was found.
         */
        @JvmStatic
        fun updateUndispatchedCompletion(continuation: Continuation<*>, context: CoroutineContext, oldValue: Any?): CoroutineStackFrame? {
            val isFrame = continuation is CoroutineStackFrame
            var coroutine: UndispatchedCoroutine<*>? = null
            if (isFrame && context.get(UndispatchedMarker) != null) {
                var frame = continuation as CoroutineStackFrame
                // Starting on a DispatchedCoroutine ends the walk at once; the starting frame is
                // never tested as undispatched, only its callers are.
                while (frame !is DispatchedCoroutine<*>) {
                    frame = frame.callerFrame ?: break
                    if (frame is UndispatchedCoroutine<*>) {
                        coroutine = frame
                        break
                    }
                }
                if (coroutine != null) {
                    coroutine.saveThreadContext(context, oldValue)
                }
                return coroutine
            }
            return coroutine
        }

        /**
         * Same read as counterValue: any Number becomes an Int, anything else throws.
         */
        @JvmStatic
        fun intState(state: MutableStateRef): Int {
            return (state.value as Number).toInt()
        }

        /**
         * One 70 ms pulse at the default amplitude (-1 is VibrationEffect.DEFAULT_AMPLITUDE); with
         * no vibrator service or no vibrator hardware, nothing happens.
         */
        @JvmStatic
        fun vibrateShort(context: Context) {
            val vibrator = context.getSystemService(Vibrator::class.java)
            if (vibrator == null || !vibrator.hasVibrator()) {
                return
            }
            vibrator.vibrate(VibrationEffect.createOneShot(70L, -1))
        }

        /**
         * Handles the vision button. When both ModelCapabilities flags are off it posts a system
         * message and stops. Without camera permission it records that vision was requested and
         * runs requestPermissionsOrStart without listening. Otherwise it toggles vision on the
         * controller.
         */
        @JvmStatic
        fun onVisionToggle(
            controller: AssistantController, cameraGranted: MutableStateRef, visionRequested: MutableStateRef,
            context: Context, services: VoiceSettingsHolder, preferences: SharedPreferences, launcher: ActivityLauncher,
            micGranted: MutableStateRef, wakeWordEnabled: MutableStateRef, pendingListen: MutableStateRef,
            permissionsRequested: MutableStateRef, cameraState: MutableStateRef, cameraRetryCount: MutableStateRef
        ) {
            if (!ModelCapabilities.visionEnabled && !ModelCapabilities.imageInputEnabled) {
                AssistantController.showSystemMessage(
                    controller,
                    "\u0645\u062f\u0644 \u0627\u0646\u062a\u062e\u0627\u0628\u200c\u0634\u062f\u0647 \u0642\u0627\u0628\u0644\u06cc\u062a \u0628\u06cc\u0646\u0627\u06cc\u06cc \u0646\u062f\u0627\u0631\u062f.",
                    null, null, false, 30
                )
                return
            }
            if (!(cameraGranted.value as Boolean)) {
                visionRequested.value = java.lang.Boolean.TRUE
                requestPermissionsOrStart(
                    controller, context, services, preferences, launcher, cameraGranted, micGranted, wakeWordEnabled,
                    pendingListen, permissionsRequested, false
                )
                return
            }
            controller.toggleVision()
            // The retry counter rises only when the camera was already in the Failed state at the
            // toggle.
            if ((cameraState.value as CameraSessionState).status == CameraStatus.Failed) {
                cameraRetryCount.value = (cameraRetryCount.value as Number).toInt() + 1
            }
        }

        @JvmStatic
        fun focusTarget(modifier: Modifier): Modifier {
            return modifier.then(FocusTargetElement())
        }

        /**
         * Starts one search request. The counter is bumped first and its new value passed along as
         * this request's id, together with the counter state, results, hasMore, page, message and
         * loading. A fresh search uses page 0 and an append the stored page; the query is
         * URL-encoded as UTF-8, so a space becomes '+'.
         */
        @JvmStatic
        fun search(
            scope: CoroutineScope, requestCounter: MutableStateRef, page: MutableStateRef, query: MutableStateRef,
            loading: MutableStateRef, message: MutableStateRef, results: MutableStateRef, hasMore: MutableStateRef,
            append: Boolean
        ) {
            requestCounter.value = counterValue(requestCounter) + 1
            val requestId = (requestCounter.value as Number).toInt()
            val pageIndex = if (append) (page.value as Number).toInt() else 0
            val encodedQuery = URLEncoder.encode(query.value as String, "UTF-8")
            // Loading is set and the message cleared on the calling thread before the request is
            // launched.
            setFlag(loading, true)
            message.value = ""
            RuntimeHelpers.launch(
                scope, null, null,
                SearchRequest(pageIndex, encodedQuery, requestId, append, requestCounter, results, hasMore, page, message, loading, null),
                3
            )
        }

        /**
         * Trims the input, substitutes the default address when it is blank, and normalizes it; a
         * null from the normalizer returns false with nothing changed. On success it drops cached
         * clients, disconnects, writes the normalized address to the services' preferences,
         * reconnects, and refreshes baseUrl.
         */
        @JvmStatic
        fun saveBaseUrl(services: VoiceSettingsHolder, preferences: SharedPreferences, baseUrl: MutableStateRef, input: String): Boolean {
            val controller = services.controller
            val servicePrefs = services.prefs
            val trimmed = input.trim().toString()
            val blank = trimmed.isBlank()
            val fallback = "https://assistant.example"
            val normalized = UrlFunctions.normalizeBaseUrl(if (blank) "https://assistant.example" else trimmed, true)
            if (normalized == null) {
                return false
            }
            services.invalidateClients()
            // Any address, the default too, disconnects, writes and reconnects.
            controller.disconnect()
            servicePrefs.edit().putString("base_url", normalized).apply()
            controller.reconnect()
            // The read-back uses the preferences argument, not services.prefs, so baseUrl shows
            // the new address only when both refer to the same stored preferences.
            val stored = preferences.getString("base_url", "https://assistant.example")
            baseUrl.value = stored ?: fallback
            return true
        }

        /**
         * Checked counterpart of colorUnchecked. sRGB components and alpha are clamped to 0..1
         * before 8-bit packing, so (1.2, -0.1, 0.5, 1) packs as (1, 0, 0.5, 1). Other spaces need
         * a known id, since -1 raises an illegal-argument error, and each component is clamped to
         * that space's own per-channel min and max before half-float encoding; alpha is clamped to
         * 0..1 and stored in 10 bits.
         */
        @JvmStatic
        fun color(red: Float, green: Float, blue: Float, alpha: Float, colorSpace: ColorSpace): Long {
            if (colorSpace.isSrgb()) {
                var a = alpha
                if (a < 0.0f) {
                    a = 0.0f
                }
                var r = red
                if (r < 0.0f) {
                    r = 0.0f
                }
                var g = green
                if (g < 0.0f) {
                    g = 0.0f
                }
                val b = if (!(blue < 0.0f)) blue else 0.0f
                return (((((if (a > 1.0f) 1.0f else a) * 255.0f + 0.5f).toInt() shl 24) or
                    (((if (r > 1.0f) 1.0f else r) * 255.0f + 0.5f).toInt() shl 16) or
                    (((if (g > 1.0f) 1.0f else g) * 255.0f + 0.5f).toInt() shl 8) or
                    ((if (!(b > 1.0f)) b else 1.0f) * 255.0f + 0.5f).toInt()).toLong()) shl 32
            }
            val id = colorSpace.id
            if (id == -1) {
                ArgumentChecks.throwIllegalArgumentException("Unknown color space, please use a color space in ColorSpaces")
            }
            val redMin = colorSpace.getMinValue(0)
            val redMax = colorSpace.getMaxValue(0)
            val redAtLeast = if (!(red < redMin)) red else redMin
            val redHalf = floatToHalfBits(if (!(redAtLeast > redMax)) redAtLeast else redMax).toShort()
            val greenMin = colorSpace.getMinValue(1)
            val greenMax = colorSpace.getMaxValue(1)
            val greenAtLeast = if (!(green < greenMin)) green else greenMin
            val greenHalf = floatToHalfBits(if (!(greenAtLeast > greenMax)) greenAtLeast else greenMax).toShort()
            val blueMin = colorSpace.getMinValue(2)
            val blueMax = colorSpace.getMaxValue(2)
            val blueAtLeast = if (!(blue < blueMin)) blue else blueMin
            val blueHalf = floatToHalfBits(if (!(blueAtLeast > blueMax)) blueAtLeast else blueMax).toShort()
            val alphaAtLeast = if (!(alpha < 0.0f)) alpha else 0.0f
            return (id.toLong() and 0x3fL) or (((redHalf.toLong() and 0xffffL) shl 48) or
                ((greenHalf.toLong() and 0xffffL) shl 32) or ((0xffffL and blueHalf.toLong()) shl 16) or
                ((((if (!(alphaAtLeast > 1.0f)) alphaAtLeast else 1.0f) * 1023.0f + 0.5f).toInt().toLong() and 0x3ffL) shl 6))
        }

        /**
         * Places the 32-bit ARGB in the high half; the sign-extended upper bits of toLong are
         * shifted out, so the low half is zero, matching the sRGB layout colorUnchecked builds.
         */
        @JvmStatic
        fun colorFromArgb(argb: Int): Long {
            return argb.toLong() shl 32
        }

        /**
         * Only the low 32 bits of value survive the shift; 0x1FF0000FF keeps 0xFF0000FF.
         */
        @JvmStatic
        fun colorFromLong(value: Long): Long {
            return value shl 32
        }

        /**
         * Builds an opaque color: alpha is forced to 0xFF and each channel keeps only its low 8
         * bits, so red 300 becomes 44.
         */
        @JvmStatic
        fun rgbColor(red: Int, green: Int, blue: Int): Long {
            return colorFromArgb(((red and 0xff) shl 16) or 0xff000000.toInt() or ((green and 0xff) shl 8) or (blue and 0xff))
        }

        /**
         * Both density values are 1.
         */
        @JvmStatic
        fun defaultDensity(): DensityImpl {
            return DensityImpl(1.0f, 1.0f)
        }

        /**
         * Shows content in a separate popup window tied to the current view. The popup layout is
         * created when the view or density changes and is disposed through an effect keyed on that
         * layout; each recomposition queues an update with the latest dismiss callback, properties
         * and layout direction. Content is read through rememberUpdatedState, so new content
         * appears without recreating the window.
         */
        @JvmStatic
        fun popup(onDismiss: Function0<Any?>?, properties: PopupProperties, content: ComposableLambdaImpl, composer: ComposerImpl, changed: Int) {
            composer.startRestartGroup(826668973)
            var dirty: Int
            // When the caller's flags already describe onDismiss (bits 1-2) or properties (bits
            // 4-5), the composer is not asked again; otherwise 4 or 32 marks a change and 2 or 16
            // no change.
            if ((changed and 6) == 0) {
                dirty = changed or (if (composer.changedInstance(onDismiss)) 4 else 2)
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(properties)) 32 else 16)
            }
            // Mask 0x93 equals 146 only when bit 0 is clear and bits 1, 4 and 7 are all set, which
            // is when the body may be skipped.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                val view = composer.consume(AndroidLocals.localView) as View
                val density = composer.consume(UiLocals.localDensity) as Density
                val layoutDirection = composer.consume(UiLocals.localLayoutDirection) as LayoutDirection
                val parentContext = ComposeCore.rememberCompositionContext(composer)
                val currentContent = SnapshotStates.rememberUpdatedState(content, composer)
                var idInit = composer.rememberedValue()
                val empty = ComposerSentinel.empty
                if (idInit === empty) {
                    idInit = DefaultValueLambda(8.toByte())
                    composer.updateRememberedValue(idInit)
                }
                // The popup id comes from rememberSaveable, so it stays the same across
                // recompositions and activity recreation.
                val popupId = StateUtils.rememberSaveable(arrayOfNulls<Any>(0), idInit as Function0<Any?>, composer, 48) as UUID
                val hostChanged = composer.changed(view) or composer.changed(density)
                val layoutChanged = composer.changedInt(2) or hostChanged or composer.changed(null)
                var layoutValue = composer.rememberedValue()
                if (layoutChanged || layoutValue === empty) {
                    val popupLayout = PopupLayout(onDismiss, properties, view, layoutDirection, density, popupId)
                    val wrapped = StateContentLambda(currentContent, 1.toByte())
                    val popupContent = ComposableLambdaImpl(-1338939603, true, wrapped)
                    val popupView = popupLayout.popupView
                    // Order matters: the parent composition context and the content are set before
                    // createComposition, so the popup's first composition already sees both.
                    popupView.setParentCompositionContext(parentContext)
                    popupView.contentState.value = popupContent
                    popupView.shouldCreateCompositionOnAttached = true
                    popupView.createComposition()
                    composer.updateRememberedValue(popupLayout)
                    layoutValue = popupLayout
                }
                val popupLayout = layoutValue as PopupLayout
                val layoutInstanceChanged = composer.changedInstance(popupLayout)
                var disposeValue = composer.rememberedValue()
                if (layoutInstanceChanged || disposeValue === empty) {
                    disposeValue = PopupDisposeLambda(popupLayout, 0.toByte())
                    composer.updateRememberedValue(disposeValue)
                }
                disposableEffect(popupLayout, disposeValue as Function1<Any?, Any?>, composer)
                // Rebuilt when the layout instance, onDismiss (value 4 in bits 1-3), properties
                // (value 32 in bits 4-6) or the layout direction changes.
                val updateChanged = composer.changedInstance(popupLayout) or ((dirty and 0xe) == 4) or
                    ((dirty and 0x70) == 32) or composer.changedInt(layoutDirection.ordinal)
                var updateValue = composer.rememberedValue()
                if (updateChanged || updateValue === empty) {
                    val effect = EffectLambda(popupLayout, onDismiss, properties, layoutDirection, 0.toByte())
                    composer.updateRememberedValue(effect)
                    updateValue = effect
                }
                sideEffect(updateValue as Function0<Any?>, composer)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = PopupRestartLambda(onDismiss, properties, content, changed, 0.toByte())
            }
        }

        /**
         * Emits one layout node with the default measure policy, the composition local map, the
         * compound key hash and the materialized modifier, then runs content inside it. The node
         * is created when inserting and reused otherwise; endGroup(true) closes the node group
         * opened by startReusableNode.
         */
        @JvmStatic
        fun layout(modifier: Modifier, content: Function2<Any?, Any?, Any?>, composer: ComposerImpl, changed: Int) {
            composer.startRestartGroup(1090521195)
            val dirty = (if (composer.changed(modifier)) 4 else 2) or changed or (if (composer.changedInstance(content)) 32 else 16)
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                var policyValue = composer.rememberedValue()
                if (policyValue === ComposerSentinel.empty) {
                    policyValue = MeasurePolicies.defaultPolicy
                    composer.updateRememberedValue(policyValue)
                }
                val policy = policyValue as MeasurePolicy
                val keyHash = java.lang.Long.hashCode(composer.compoundKeyHash)
                val localMap = composer.currentCompositionLocalMap()
                val materialized = SupportFunctions.materializeModifier(composer, modifier)
                // Only bits 1-3 of flags shifted right by 6 reach content, and they equal dirty's
                // content slot moved down three bits: a content slot of 32 (changed) arrives as 4,
                // and 16 arrives as 2.
                val flags = (((((dirty shl 3) and 0x70) or (((dirty shr 3) and 0xe) or 0x180)) shl 6) and 0x380) or 6
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(LayoutNode.factory)
                } else {
                    composer.useNode()
                }
                // These setters run on every composition in this order; the key hash is set and
                // then updated before the modifier is applied.
                NodeUpdater.set(SharedKeys.setMeasurePolicy, composer, policy)
                NodeUpdater.set(SharedKeys.setCompositionLocalMap, composer, localMap)
                NodeUpdater.set(SharedKeys.setCompositeKeyHash, composer, keyHash)
                NodeUpdater.updateCompositeKeyHash(composer)
                NodeUpdater.set(SharedKeys.setModifier, composer, materialized)
                content.invoke(composer, (flags shr 6) and 0xe)
                composer.endGroup(true)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ActionContentLambda(2.toByte(), changed, modifier, content)
            }
        }

        /**
         * Replaces the remembered effect object only when the key changed or nothing is stored
         * yet; a new effect lambda on its own does not replace it, so new captures take hold only
         * after a key change.
         */
        @JvmStatic
        fun disposableEffect(key: Any?, effect: Function1<Any?, Any?>, composer: ComposerImpl) {
            val keyChanged = composer.changed(key)
            var value = composer.rememberedValue()
            if (keyChanged || value === ComposerSentinel.empty) {
                value = DisposableEffectImpl(effect)
                composer.updateRememberedValue(value)
            }
        }

        @JvmStatic
        fun disposableEffectTwoKeys(key1: Any?, key2: Any?, effect: Function1<Any?, Any?>, composer: ComposerImpl) {
            // The non-short-circuit or evaluates both changed calls, and each call also advances
            // the composer's stored keys; a short-circuiting || would skip the second comparison
            // and misalign later slots.
            val keysChanged = composer.changed(key1) or composer.changed(key2)
            var value = composer.rememberedValue()
            if (keysChanged || value === ComposerSentinel.empty) {
                value = DisposableEffectImpl(effect)
                composer.updateRememberedValue(value)
            }
        }

        @JvmStatic
        fun disposableEffectKeys(keys: Array<Any?>, effect: Function1<Any?, Any?>, composer: ComposerImpl) {
            // Copies the keys and also compares their count, so going from two keys to three
            // counts as a change even when the shared keys match.
            val copy = Arrays.copyOf(keys, keys.size)
            var invalid = composer.changedInt(copy.size)
            for (key in copy) {
                invalid = invalid or composer.changed(key)
            }
            val value = composer.rememberedValue()
            if (!invalid && value !== ComposerSentinel.empty) {
                return
            }
            composer.updateRememberedValue(DisposableEffectImpl(effect))
        }

        /**
         * Like disposableEffect, but the stored object runs block in the composer's apply
         * coroutine context; a key change replaces it, cancelling the old run and starting one
         * with the current block.
         */
        @JvmStatic
        fun launchedEffect(block: Function2<Any?, Any?, Any?>, composer: ComposerImpl, key: Any?) {
            val context = composer.applyCoroutineContext
            val keyChanged = composer.changed(key)
            var value = composer.rememberedValue()
            if (keyChanged || value === ComposerSentinel.empty) {
                value = LaunchedEffectImpl(context, block)
                composer.updateRememberedValue(value)
            }
        }

        @JvmStatic
        fun launchedEffectTwoKeys(key1: Any?, key2: Any?, block: Function2<Any?, Any?, Any?>, composer: ComposerImpl) {
            val context = composer.applyCoroutineContext
            // Both keys are always compared, for the same slot-alignment reason as in
            // disposableEffectTwoKeys.
            val keysChanged = composer.changed(key1) or composer.changed(key2)
            var value = composer.rememberedValue()
            if (keysChanged || value === ComposerSentinel.empty) {
                value = LaunchedEffectImpl(context, block)
                composer.updateRememberedValue(value)
            }
        }

        @JvmStatic
        fun launchedEffectThreeKeys(key1: Any?, key2: Any?, key3: Any?, block: Function2<Any?, Any?, Any?>, composer: ComposerImpl) {
            val context = composer.applyCoroutineContext
            // All three comparisons run every time, keeping the composer's stored keys in step.
            val keysChanged = composer.changed(key1) or composer.changed(key2) or composer.changed(key3)
            var value = composer.rememberedValue()
            if (keysChanged || value === ComposerSentinel.empty) {
                value = LaunchedEffectImpl(context, block)
                composer.updateRememberedValue(value)
            }
        }

        @JvmStatic
        fun launchedEffectKeys(keys: Array<Any?>, block: Function2<Any?, Any?, Any?>, composer: ComposerImpl) {
            val context = composer.applyCoroutineContext
            val copy = Arrays.copyOf(keys, keys.size)
            // As in disposableEffectKeys, the key count is compared first, so a changed number of
            // keys restarts the effect.
            var invalid = composer.changedInt(copy.size)
            for (key in copy) {
                invalid = invalid or composer.changed(key)
            }
            val value = composer.rememberedValue()
            if (!invalid && value !== ComposerSentinel.empty) {
                return
            }
            composer.updateRememberedValue(LaunchedEffectImpl(context, block))
        }
    }
}
