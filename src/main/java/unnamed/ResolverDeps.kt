/*
 * Bundles many unrelated small roles into one class that holds a type byte and two untyped slots,
 * `primary` and `secondary`. Each constructor picks a type code and fills the slots, and each
 * method casts the slots to the shapes its role expects, so a method works only on an instance
 * built by the matching constructor and otherwise fails with a ClassCastException. The roles cover
 * fragment lifecycle forwarding, clipboard, input-method and permission lookups, camera opening
 * and capture-session callbacks, zoom limits and zoom requests, glyph spans, OkHttp callbacks that
 * resume a cancellable task, multipart posts to an analysis endpoint, edit-command batches and
 * flow forwarding. The `type` byte is read only by the zoom methods and by `runSuspending`, to
 * choose a branch.
 */
package unnamed
import kotlin.jvm.internal.Ref
import kotlin.coroutines.Continuation

import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.internal.connection.RealCall
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Rect
import android.graphics.Typeface
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CaptureRequest
import android.os.Build
import android.os.Trace
import android.text.Spannable
import android.text.SpannableString
import android.util.Log
import android.util.Range
import android.view.View
import android.view.autofill.AutofillId
import android.view.contentcapture.ContentCaptureSession
import android.view.inputmethod.InputMethodManager
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity
import java.io.IOException
import java.util.ArrayList
import java.util.Collections
import java.util.LinkedHashMap
import java.util.Objects
import java.util.concurrent.CancellationException
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executor

import okhttp3.RequestBody
import unnamed.Preconditions as Errors
import unnamed.Preconditions as Failures
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.NotCompleted
/**
 * Both slots are mutable after construction: `clipboardManager` caches into `secondary`,
 * `applySpan` creates `primary` on first use, and `applyEditCommands` replaces `primary` with each
 * new editor value, so these instances carry state between calls.
 */
class ResolverDeps private constructor(
   @JvmField val type: Byte,
   @JvmField var primary: Any?,
   @JvmField var secondary: Any?
) : SpanCallback, ZoomControl, Callback, OutcomeCallback, ContentComparator, DataFlow, SetTrimmer {
   /**
    * Only the codes 12, 13 and 18 get special slot contents; any other byte takes the last branch.
    * The nested ResolverDeps(11) built for code 12 therefore gets a CaptureSessionWrapper and an
    * empty state.
    */
   constructor(b: Byte) : this(b, null, null) {
      val empty: EmptyValue = EmptyValue.INSTANCE
      when (b.toInt()) {
         12 -> {
            val holder = ValueHolder()
            holder.value = CommonUtils.stateOf(empty)
            this.primary = holder
            this.secondary = ResolverDeps(11.toByte())
         }
         13 -> {
            this.primary = InitialPrimaryValue.INSTANCE
            this.secondary = InitialSecondaryValue.INSTANCE
         }
         18 -> {
            this.primary = FlagHolder(true)
            this.secondary = FlagHolder(true)
         }
         else -> {
            this.primary = CaptureSessionWrapper()
            this.secondary = CommonUtils.stateOf(empty)
         }
      }
   }

   /**
    * Stores the arguments as given, the first in `primary` and the second in `secondary`.
    */
   constructor(first: Any?, second: Any?, b: Byte) : this(b, first, second) {
   }

   /**
    * The argument order is crossed: the first argument lands in `secondary` and the second in
    * `primary`.
    */
   constructor(secondValue: Any?, firstValue: Any?, isHeaderLine: Boolean, b: Byte) : this(b, firstValue, secondValue) {
   }

   /**
    * Type 6 keeps the TaskRunner in `primary` and the string in `secondary`.
    */
   constructor(publicKey: String, privateKey: TaskRunner, uuidConverter: SpanFactory) : this(6.toByte(), privateKey, publicKey) {
   }

   /**
    * Type 27 keeps the StateScope in `primary` and wraps the ObservedValue through
    * StateFactory.holderOf before storing it in `secondary`.
    */
   constructor(cancellableContinuation: StateScope, continuationInterceptor: ObservedValue) : this(27.toByte(), cancellableContinuation, StateFactory.holderOf(continuationInterceptor)) {
   }

   /**
    * Type 2 is the HTTP client form read by `submitMultipartAnalysis` and `postAnalysis`:
    * `primary` becomes the built OkHttpClient and `secondary` the base address string. The connect
    * timeout is 10 s and the read timeout 30 s per read, while the call timeout caps the whole
    * exchange, including the upload, at 90 s.
    */
   constructor(publicKey: String) : this(2.toByte(), null, publicKey) {
      val builder = OkHttpClient.Builder()
      builder.connectTimeout(10L, TimeUnit.SECONDS)
      builder.readTimeout(30L, TimeUnit.SECONDS)
      builder.callTimeout(90L, TimeUnit.SECONDS)
      builder.writeTimeout(90L, TimeUnit.SECONDS)
      this.primary = builder.build()
      this.secondary = publicKey
   }

   /**
    * With code 4 the application context is stored rather than the given one, and `secondary`
    * holds a FormBuilder that is given this instance. Any other code stores the context unchanged
    * and leaves `secondary` null, which is the state `clipboardManager` needs on its first call.
    */
   constructor(context: Context, b: Byte) : this(b, null, null) {
      when (b.toInt()) {
         4 -> {
            val applicationContext: Context = context.getApplicationContext()
            this.primary = applicationContext
            this.secondary = FormBuilder(Objects.requireNonNull<Context>(applicationContext), this)
         }
         else -> this.primary = context
      }
   }

   /**
    * Type 25 is the lifecycle dispatcher used by every `dispatch*` method: `primary` is a new,
    * empty listener list and `secondary` is the owning fragment manager.
    */
   constructor(fragmentManager: FragmentManagerCore) : this(25.toByte(), CopyOnWriteArrayList<Any?>(), fragmentManager) {
   }

   /**
    * Type 0 keeps the view in `primary` and, in `secondary`, a lazy value whose initializer is
    * built with this instance. LazyThreadSafetyMode.NONE adds no locking, so the first read must
    * not race with another thread.
    */
   constructor(view: View) : this(0.toByte(), view, null) {
      val initializer = LazyInitializer(this, 22.toByte())
      this.secondary = CommonUtils.lazyWith(LazyThreadSafetyMode.NONE, initializer)
   }

   /**
    * Type 16 reads the sensor's active array size once at construction, and the non-zoom branch of
    * `buildZoomRequest` later crops from it. If the camera reports no such value, the cast of null
    * to Rect throws here.
    */
   constructor(context: CameraInfoSource) : this(16.toByte(), context, null) {
      val metadata: VirtualCamera = context.metadata
      val key: CameraCharacteristics.Key<Rect> = CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE
      this.secondary = (metadata as CameraDetails).get(key) as Rect
   }

   /**
    * Both slots stay null.
    */
   constructor(b: Byte, z: Boolean) : this(b, null, null) {
   }

   /**
    * Type 9 backs `openCamera`: a provider of the CameraManager in `primary` and the camera
    * threads in `secondary`.
    */
   constructor(cancellableContinuation: ManagerProvider, singleColumnCutoff: CameraThreads) : this(9.toByte(), cancellableContinuation, singleColumnCutoff) {
   }

   /**
    * Type 28 pairs a KeySelector with a CountingMap that `removeExpiredEntries` clears and reuses
    * on every call.
    */
   constructor(cancellableContinuation: KeySelector) : this(28.toByte(), cancellableContinuation, CountingMap()) {
   }

   /**
    * Builds two parallel arrays sized by the first list. The second list must have at least that
    * many entries, and the entries must be Int and Float respectively, or the loop throws.
    */
   constructor(initialCapacity: ArrayList<*>, loadFactor: ArrayList<*>) : this(26.toByte(), IntArray(initialCapacity.size), FloatArray(initialCapacity.size)) {
      val size = initialCapacity.size
      for (i in 0 until size) {
         (this.primary as IntArray)[i] = initialCapacity.get(i) as Int
         (this.secondary as FloatArray)[i] = loadFactor.get(i) as Float
      }
   }

   /**
    * Two ints with the stops 0 and 1; for example (640, 480) gives `primary` [640, 480] and
    * `secondary` [0.0, 1.0].
    */
   constructor(width: Int, height: Int) : this(26.toByte(), intArrayOf(width, height), floatArrayOf(0.0F, 1.0F)) {
   }

   /**
    * Three ints with the evenly spaced stops 0, 0.5 and 1.
    */
   constructor(width: Int, height: Int, bytesPerPixel: Int) : this(26.toByte(), intArrayOf(width, height, bytesPerPixel), floatArrayOf(0.0F, 0.5F, 1.0F)) {
   }

   /**
    * Requires the type 25 layout. The parent manager's dispatcher is told first, always with
    * recursive = true, so ancestors see the event before this level's listeners. With an empty
    * listener list the method returns normally. A first entry that is null throws
    * NullPointerException whatever `recursive` is, and any non-null entry reaches
    * Failures.failUnexpected.
    */
   fun dispatchPreCreated(recursive: Boolean) {
      val parent = (this.secondary as FragmentManagerCore).parent
      if (parent != null) {
         parent.parentManager().lifecycleDispatcher.dispatchPreCreated(true)
      }
      val iterator = (this.primary as CopyOnWriteArrayList<*>).iterator()
      if (iterator.hasNext()) {
         if (iterator.next() == null) {
            if (recursive) {
               throw NullPointerException()
            }
            throw NullPointerException()
         }
         Failures.failUnexpected()
      }
   }

   /**
    * Same parent-first forwarding and listener check as `dispatchPreCreated`, for the created
    * event.
    */
   fun dispatchCreated(recursive: Boolean) {
      val parent = (this.secondary as FragmentManagerCore).parent
      if (parent != null) {
         parent.parentManager().lifecycleDispatcher.dispatchCreated(true)
      }
      val iterator = (this.primary as CopyOnWriteArrayList<*>).iterator()
      if (iterator.hasNext()) {
         if (iterator.next() == null) {
            if (recursive) {
               throw NullPointerException()
            }
            throw NullPointerException()
         }
         Failures.failUnexpected()
      }
   }

   /**
    * Same pattern as `dispatchPreCreated`, for the activity-created event.
    */
   fun dispatchActivityCreated(recursive: Boolean) {
      val parent = (this.secondary as FragmentManagerCore).parent
      if (parent != null) {
         parent.parentManager().lifecycleDispatcher.dispatchActivityCreated(true)
      }
      val iterator = (this.primary as CopyOnWriteArrayList<*>).iterator()
      if (iterator.hasNext()) {
         if (iterator.next() == null) {
            if (recursive) {
               throw NullPointerException()
            }
            throw NullPointerException()
         }
         Failures.failUnexpected()
      }
   }

   /**
    * Same pattern as `dispatchPreCreated`, for the view-created event.
    */
   fun dispatchViewCreated(recursive: Boolean) {
      val parent = (this.secondary as FragmentManagerCore).parent
      if (parent != null) {
         parent.parentManager().lifecycleDispatcher.dispatchViewCreated(true)
      }
      val iterator = (this.primary as CopyOnWriteArrayList<*>).iterator()
      if (iterator.hasNext()) {
         if (iterator.next() == null) {
            if (recursive) {
               throw NullPointerException()
            }
            throw NullPointerException()
         }
         Failures.failUnexpected()
      }
   }

   /**
    * Fetches the clipboard service from the context in `primary` on the first call and caches it
    * in `secondary`, so later calls skip the lookup. `secondary` must be null or already a
    * ClipboardManager; the code 4 layout, which stores a FormBuilder there, fails the cast.
    */
   fun clipboardManager(): ClipboardManager {
      var manager = this.secondary as ClipboardManager?
      if (manager == null) {
         manager = (this.primary as Context).getSystemService("clipboard") as ClipboardManager
         this.secondary = manager
      }
      return manager
   }

   /**
    * Reading the lazy in `secondary` runs its initializer on the first call only, and later calls
    * return the same, possibly null, value.
    */
   fun inputMethodManager(): InputMethodManager? {
      return (this.secondary as Lazy<*>).getValue() as InputMethodManager?
   }

   /**
    * Returns whatever the ValueState held in `secondary` currently holds, cast to ObservedValue.
    */
   fun currentValue(): ObservedValue? {
      return (this.secondary as ValueState).getValue() as ObservedValue?
   }

   /**
    * Maps the kind to a permission name and treats only a result of 0 from the check as granted.
    */
   fun isPermissionGranted(kind: PermissionKind): Boolean {
      return ContextCompat.checkSelfPermission(this.primary as Context, CommonUtils.permissionName(kind)) == 0
   }

   /**
    * On API 29 and later, builds a child autofill id under the view's own id by passing the
    * virtual id to the content capture session in `secondary`. Below API 29 it always returns
    * null.
    */
   fun newAutofillId(virtualId: Long): AutofillId? {
      if (Build.VERSION.SDK_INT >= 29) {
         return ContentCaptureHelper.newAutofillId(this.secondary as ContentCaptureSession, (this.primary as View).getAutofillId(), virtualId)
      }
      return null
   }

   /**
    * Each capture-session callback registered in the list in `secondary` receives the wrapper in
    * `primary`, in list order, on the calling thread.
    */
   @Suppress("UNCHECKED_CAST")
   fun notifyClosed(cameraId: String) {
      for (callback in (this.secondary as CallbackList).callbacks as List<CameraCaptureSession.StateCallback>) {
         callback.onClosed(this.primary as CaptureSessionWrapper)
      }
   }

   /**
    * Same fan-out as `notifyClosed`, for a failed configuration.
    */
   @Suppress("UNCHECKED_CAST")
   fun notifyConfigureFailed(cameraId: String) {
      for (callback in (this.secondary as CallbackList).callbacks as List<CameraCaptureSession.StateCallback>) {
         callback.onConfigureFailed(this.primary as CaptureSessionWrapper)
      }
   }

   /**
    * Same fan-out as `notifyClosed`, for a configured session.
    */
   @Suppress("UNCHECKED_CAST")
   fun notifyConfigured(cameraId: String) {
      for (callback in (this.secondary as CallbackList).callbacks as List<CameraCaptureSession.StateCallback>) {
         callback.onConfigured(this.primary as CaptureSessionWrapper)
      }
   }

   /**
    * The result is never delivered on the calling thread: both outcomes are posted to the executor
    * in `secondary`. A result code of 0 posts the typeface with tag 1; any other code posts the
    * code itself with tag 0.
    */
   fun onFontResult(result: FontResult) {
      val executor = this.secondary as java.util.concurrent.Executor
      val callback = this.primary as FontCallback
      val code = result.resultCode
      if (code == 0) {
         val typeface: Typeface? = result.typeface
         executor.execute(TypefaceTask(callback, typeface, 1.toByte()))
         return
      }
      executor.execute(TypefaceTask(callback, code, 0.toByte()))
   }

   /**
    * The trace section name combines the formatted camera id with the operation, so each camera
    * shows up separately in traces.
    */
   fun openCamera(cameraId: String, callback: CameraDevice.StateCallback) {
      val threads = this.secondary as CameraThreads
      val manager = (this.primary as ManagerProvider).get() as CameraManager
      val section = CameraIds.format(cameraId) + "#openCamera"
      try {
         Trace.beginSection(section)
         // API 28 and later open the camera through the executor overload; older versions deliver
         // the callbacks on the handler from the same thread bundle.
         if (Build.VERSION.SDK_INT >= 28) {
            val executor = threads.executor.getValue() as Executor
            manager.openCamera(cameraId, executor, callback)
         } else {
            manager.openCamera(cameraId, callback, threads.handler())
         }
      } finally {
         Trace.endSection()
      }
   }

   /**
    * Turns an OkHttp response into a resumption of the CancellableTask in `primary`, using the
    * converter in `secondary`. On success the response is closed before resuming. A converter
    * exception is rethrown into the outer catch, so the task resumes with a FailureResult. A
    * Throwable that is not an Exception is not caught and leaves this callback.
    */
   override fun onResponse(request: Call, x: Response) {
      val task = this.primary as CancellableTask
      try {
         val converter = this.secondary as Function1<Any?, Any?>
         val result: Any?
         try {
            result = converter.invoke(x)
         } catch (e1: Throwable) {
            // Closes the response while keeping the conversion error as the primary one.
            Closeables.closeFinally(x, e1)
            throw e1
         }
         x.close()
         // The NotCompleted check keeps a task that was already cancelled or completed from being
         // resumed a second time.
         if (task.currentState() is NotCompleted) {
            task.resumeWith(result)
         }
         return
      } catch (e: Exception) {
         if (task.currentState() is NotCompleted) {
            task.resumeWith(FailureResult(e))
         }
      }
   }

   /**
    * Returns null until `applySpan` has created the wrapper.
    */
   override fun getSpannedText(): Any? {
      return this.primary as MutableSpannedText?
   }

   /**
    * Type 5 returns the upper end of the zoom Range held in `secondary`. Other types read the
    * maximum digital zoom from the camera characteristics and fall back to 1.0 when the key is
    * absent.
    */
   override fun getMaxZoomRatio(): Float {
      when (this.type.toInt()) {
         5 -> {
            val upper = (this.secondary as Range<*>).getUpper()
            return (upper as Number).toFloat()
         }
         else -> {
            val metadata: VirtualCamera = (this.primary as CameraInfoSource).metadata
            val key: CameraCharacteristics.Key<Float> = CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM
            var ratio = 1.0F
            val value = (metadata as CameraDetails).get(key)
            val maxZoom = (value ?: 1.0F) as Float
            // A ratio of (almost) zero is treated as invalid.
            if (Math.abs(maxZoom) < Math.ulp(Math.abs(maxZoom)) * 2.0) {
               if (LogUtil.isLoggable("CXCP", 5)) {
                  Log.w("CXCP", "Invalid max zoom ratio of " + maxZoom + " detected, defaulting to 1.0f")
               }
            } else {
               ratio = maxZoom
            }
            return ratio
         }
      }
   }

   /**
    * The tally is cleared first, so counts never carry over between calls. Counting follows list
    * order from the head, which means the earliest entries for a key survive and later ones are
    * removed.
    */
   override fun removeExpiredEntries(entries: ElementSet) {
      val tally = this.secondary as CountingMap
      tally.clear()
      val scatterSet = entries.backing as LinkedScatterSet
      val elements = scatterSet.elements
      val links = scatterSet.links
      var index = scatterSet.head
      // Walks the linked entries and keeps at most seven per key.
      while (index != Int.MAX_VALUE) {
         // The next index is read from bits 31–61 of the link word before the current element can
         // be removed, so removing it does not break the walk. Int.MAX_VALUE marks the end of the
         // chain.
         val next = (links[index] shr 31 and 0x7fffffffL).toInt()
         val element = elements[index]
         val key = (this.primary as KeySelector).keyOf(element)
         val slot = tally.indexOf(key)
         var count: Int
         if (slot >= 0) {
            count = tally.counts[slot]
         } else {
            count = 0
         }
         // Once a key's count has reached 7, every further element with that key is removed and
         // the count stays at 7.
         if (count == 7) {
            entries.remove(element)
         } else {
            count++
            tally.set(count, key)
         }
         index = next
      }
   }

   /**
    * Only type 5 uses a Range; every other type reports 1.0 as the lowest ratio.
    */
   override fun getMinZoomRatio(): Float {
      when (this.type.toInt()) {
         5 -> {
            val lower = (this.secondary as Range<*>).getLower()
            return (lower as Number).toFloat()
         }
         else -> return 1.0F
      }
   }

   /**
    * Type 5 declares the zoom-ratio key, plus the settings-override key on API 34 and later. Other
    * types declare only the crop-region key, which matches the parameters `buildZoomRequest` sets
    * for each type.
    */
   override fun getCaptureRequestKeys(guard: CaptureRequestScope): PendingResult {
      when (this.type.toInt()) {
         5 -> {
            val keys = CommonUtils.arrayListOfAll(arrayOf<CaptureRequest.Key<*>>(CaptureRequest.CONTROL_ZOOM_RATIO))
            if (Build.VERSION.SDK_INT >= 34) {
               val key: CaptureRequest.Key<Int> = CaptureRequest.CONTROL_SETTINGS_OVERRIDE
               keys.add(key)
            }
            return guard.withKeys(keys)
         }
         else -> return guard.withKeys(CommonUtils.listOfOne(CaptureRequest.SCALER_CROP_REGION))
      }
   }

   /**
    * Builds a request that puts zoom back to 1.0. Type 5 requires 1.0 to lie within the range: min
    * 0.6 with max 10 passes, while min 1.5 fails and goes to Errors.illegalArgument, after which
    * null is returned if that call comes back.
    */
   override fun buildZoomRequest(guard: CaptureRequestScope): PendingResult? {
      when (this.type.toInt()) {
         5 -> {
            val minZoom = this.getMinZoomRatio()
            val result: PendingResult?
            if (1.0F <= this.getMaxZoomRatio() && minZoom <= 1.0F) {
               val pairs = arrayOf(Pair(CaptureRequest.CONTROL_ZOOM_RATIO, 1.0F))
               val parameters = LinkedHashMap<Any?, Any?>(MapUtils.capacityFor(1))
               MapUtils.putPairs(parameters, pairs)
               val sdk = Build.VERSION.SDK_INT
               if (sdk >= 34) {
                  val metadata: VirtualCamera = (this.primary as CameraInfoSource).metadata
                  if (sdk >= 34) {
                     // The override value 1 is added only when the camera lists it among its
                     // available settings overrides, so cameras without that entry get just the
                     // zoom ratio.
                     val overrides = (metadata as CameraDetails).get(CameraCharacteristics.CONTROL_AVAILABLE_SETTINGS_OVERRIDES) as IntArray?
                     if (overrides != null && ListUtils.contains(overrides, 1)) {
                        parameters.put(CaptureRequest.CONTROL_SETTINGS_OVERRIDE, 1)
                     }
                  }
               }
               result = guard.withParameters(parameters, ParameterMode.DEFAULT)
            } else {
               Errors.illegalArgument("Failed requirement.")
               result = null
            }
            return result
         }
         else -> {
            // Other types crop the full active array at ratio 1.0. A 4000×3000 array gives width
            // 4000, height 3000 and left = top = 0, so the crop is (0, 0, 4000, 3000). Coordinates
            // are computed from the size only, starting at 0,0.
            val rect = this.secondary as Rect
            if (Math.abs(1.0F) < Math.ulp(Math.abs(1.0F)) * 2.0 && LogUtil.isLoggable("CXCP", 5)) {
               Log.w("CXCP", "ZoomCompat: Invalid zoom ratio of 0.0f passed in, defaulting to 1.0f")
            }
            val width = rect.width() / 1.0F
            val height = rect.height() / 1.0F
            val left = (rect.width() - width) / 2.0F
            val top = (rect.height() - height) / 2.0F
            val cropRegion = Rect(left.toInt(), top.toInt(), (left + width).toInt(), (top + height).toInt())
            val parameters = Collections.singletonMap(CaptureRequest.SCALER_CROP_REGION, cropRegion)
            return guard.withParameters(parameters, ParameterMode.DEFAULT)
         }
      }
   }

   /**
    * Always returns true. When bit 4 of the glyph's flags is set, no span is added. The first call
    * wraps the text, reusing it when it is already Spannable and copying it otherwise. Later calls
    * reuse that wrapper and ignore their own `text`, so callers must keep passing spans for the
    * same text.
    */
   override fun applySpan(text: CharSequence, start: Int, end: Int, security: EmojiGlyph): Boolean {
      if ((security.flags and 4) > 0) {
         return true
      }
      if (this.primary == null) {
         this.primary = MutableSpannedText(if (text is Spannable) text else SpannableString(text))
      }
      val span = GlyphSpan(security)
      (this.primary as MutableSpannedText).setSpan(span, start, end, 33)
      return true
   }

   /**
    * A transport failure resumes the task with a FailureResult carrying the IOException, under the
    * same not-yet-completed guard as `onResponse`.
    */
   override fun onFailure(request: Call, e: IOException) {
      val task = this.primary as CancellableTask
      if (task.currentState() is NotCompleted) {
         task.resumeWith(FailureResult(e))
      }
   }

   /**
    * Two items count as the same content whenever their selected keys are equal, even if their
    * other fields differ.
    */
   override fun isSameContent(oldItem: Any?, newItem: Any?): Boolean {
      val selector = this.primary as KeySelector
      return Objects2.areEqual(selector.keyOf(oldItem), selector.keyOf(newItem))
   }

   /**
    * Applies the commands in order to the EditingBuffer in `secondary`. If one throws, the
    * commands before it have already changed the buffer, `primary` keeps the previous value, and a
    * RuntimeException wraps the cause.
    */
   fun applyEditCommands(editCommands: List<EditCommand>): EditorValue {
      var range: TextSpanRange? = null
      var command: EditCommand? = null
      try {
         val size = editCommands.size
         command = null
         for (i in 0 until size) {
            command = editCommands.get(i)
            command.applyTo(this.secondary as EditingBuffer)
         }
      } catch (e: Exception) {
         // `command` still holds the command that threw, so the CommandDescriber can mark it in
         // the joined list, and the message also records the buffer's length, composition and
         // selection at the point of failure.
         val builder = StringBuilder()
         val length = (this.secondary as EditingBuffer).text.length()
         val composition = (this.secondary as EditingBuffer).composition()
         val failedBuffer = this.secondary as EditingBuffer
         val selection = TextSpanRange.describe(MiscUtils.packRange(failedBuffer.selectionStart, failedBuffer.selectionEnd))
         builder.append(
            "Error while applying EditCommand batch to buffer (length=" + length + ", composition=" + composition
               + ", selection=" + selection + "):"
         )
         builder.append('\n')
         CollectionText.joinTo(editCommands, builder, CommandDescriber(command, this), 60)
         val message = builder.toString()
         throw RuntimeException(message, e)
      }
      val buffer = this.secondary as EditingBuffer
      val text = buffer.text.toString()
      val annotated = AnnotatedText(text)
      val current = this.secondary as EditingBuffer
      val selection = MiscUtils.packRange(current.selectionStart, current.selectionEnd)
      val selectionRange = TextSpanRange(selection)
      // Whether the previous value's selection was collapsed decides the new selection: if it was
      // not collapsed, the buffer's packed range is used as is; otherwise the range is repacked
      // from its start and end.
      if (!TextSpanRange.isCollapsed((this.primary as EditorValue).selection)) {
         range = selectionRange
      }
      val newSelection = range?.packed ?: MiscUtils.packRange(TextSpanRange.start(selection), TextSpanRange.end(selection))
      val composition = (this.secondary as EditingBuffer).composition()
      val value = EditorValue(annotated, newSelection, composition)
      // The new value replaces `primary`, so the next batch checks its selection against this one.
      this.primary = value
      return value
   }

   /**
    * Type 22 collects through the ResolverDeps in `primary` and, when collectCatching yields a
    * Throwable, hands it and the sink to the ErrorHandler in `secondary`; a null result ends
    * normally. Type 23 wraps the sink in a ForwardingSink with a fresh shared reference and the
    * Transform. Every other type wraps it in a MappingSink with the Mapper.
    */
   override suspend fun runSuspending(data: FlowSink) {
      when (this.type.toInt()) {
         22 -> {
            val error = LogUtil.collectCatching(this.primary as ResolverDeps, data) as Throwable?
            if (error == null) {
               return
            }
            (this.secondary as ErrorHandler).handle(data, error)
         }
         23 -> {
            val ref = Ref.ObjectRef<Any?>()
            (this.primary as SourceFlow).runSuspending(ForwardingSink(ref, data, this.secondary as Transform, 1.toByte()))
         }
         else -> (this.primary as UpstreamFlow).runSuspending(MappingSink(data, this.secondary as Mapper, 4.toByte()))
      }
   }

   /**
    * Runs a SuspendBlock bound to this instance on the BACKGROUND pool and suspends the caller
    * until the block's result is available.
    */
   suspend fun loadInBackground(): Any {
      val block = SuspendBlock(this, null, 2.toByte())
      return TaskRunner.runWith(DispatcherPool.BACKGROUND, block)
   }

   /**
    * Same pattern as `dispatchPreCreated`, for the started event.
    */
   fun dispatchStarted(recursive: Boolean) {
      val parent = (this.secondary as FragmentManagerCore).parent
      if (parent != null) {
         parent.parentManager().lifecycleDispatcher.dispatchStarted(true)
      }
      val iterator = (this.primary as CopyOnWriteArrayList<*>).iterator()
      if (iterator.hasNext()) {
         if (iterator.next() == null) {
            if (recursive) {
               throw NullPointerException()
            }
            throw NullPointerException()
         }
         Failures.failUnexpected()
      }
   }

   /**
    * Same parent-first forwarding and listener check as `dispatchPreCreated`, for the pre-attached
    * event.
    */
   fun dispatchPreAttached(recursive: Boolean) {
      val manager = this.secondary as FragmentManagerCore
      val activity: SignInHubActivity? = manager.host.activity
      val parent = manager.parent
      if (parent != null) {
         parent.parentManager().lifecycleDispatcher.dispatchPreAttached(true)
      }
      val iterator = (this.primary as CopyOnWriteArrayList<*>).iterator()
      if (iterator.hasNext()) {
         if (iterator.next() == null) {
            if (recursive) {
               throw NullPointerException()
            }
            throw NullPointerException()
         }
         Failures.failUnexpected()
      }
   }

   /**
    * Same pattern as `dispatchPreCreated`, for the resumed event.
    */
   fun dispatchResumed(recursive: Boolean) {
      val parent = (this.secondary as FragmentManagerCore).parent
      if (parent != null) {
         parent.parentManager().lifecycleDispatcher.dispatchResumed(true)
      }
      val iterator = (this.primary as CopyOnWriteArrayList<*>).iterator()
      if (iterator.hasNext()) {
         if (iterator.next() == null) {
            if (recursive) {
               throw NullPointerException()
            }
            throw NullPointerException()
         }
         Failures.failUnexpected()
      }
   }

   /**
    * Same pattern as `dispatchPreCreated`, for the paused event.
    */
   fun dispatchPaused(recursive: Boolean) {
      val parent = (this.secondary as FragmentManagerCore).parent
      if (parent != null) {
         parent.parentManager().lifecycleDispatcher.dispatchPaused(true)
      }
      val iterator = (this.primary as CopyOnWriteArrayList<*>).iterator()
      if (iterator.hasNext()) {
         if (iterator.next() == null) {
            if (recursive) {
               throw NullPointerException()
            }
            throw NullPointerException()
         }
         Failures.failUnexpected()
      }
   }

   /**
    * Same pattern as `dispatchPreCreated`, for the stopped event.
    */
   fun dispatchStopped(recursive: Boolean) {
      val parent = (this.secondary as FragmentManagerCore).parent
      if (parent != null) {
         parent.parentManager().lifecycleDispatcher.dispatchStopped(true)
      }
      val iterator = (this.primary as CopyOnWriteArrayList<*>).iterator()
      if (iterator.hasNext()) {
         if (iterator.next() == null) {
            if (recursive) {
               throw NullPointerException()
            }
            throw NullPointerException()
         }
         Failures.failUnexpected()
      }
   }

   /**
    * Same pattern as `dispatchPreCreated`, for the save-instance-state event.
    */
   fun dispatchSaveInstanceState(recursive: Boolean) {
      val parent = (this.secondary as FragmentManagerCore).parent
      if (parent != null) {
         parent.parentManager().lifecycleDispatcher.dispatchSaveInstanceState(true)
      }
      val iterator = (this.primary as CopyOnWriteArrayList<*>).iterator()
      if (iterator.hasNext()) {
         if (iterator.next() == null) {
            if (recursive) {
               throw NullPointerException()
            }
            throw NullPointerException()
         }
         Failures.failUnexpected()
      }
   }

   /**
    * A CancellationException for target value 2 is logged only at debug level, using the
    * video-capture message. Any other target or throwable logs a warning with the target's name
    * and the throwable.
    */
   override fun onSurfaceProviderFailed(throwable: Throwable) {
      val targets = (this.primary as SurfaceRequestInfo).targets
      if (targets == 2 && throwable is CancellationException) {
         LogUtil.debug("DualSurfaceProcessorNode", "Downstream VideoCapture failed to provide Surface.")
         return
      }
      LogUtil.warn("DualSurfaceProcessorNode", "Downstream node failed to provide Surface. Target: " + MiscUtils.targetName(targets), throwable)
   }

   /**
    * Same pattern as `dispatchPreCreated`, for the attached event.
    */
   fun dispatchAttached(recursive: Boolean) {
      val manager = this.secondary as FragmentManagerCore
      val activity: SignInHubActivity? = manager.host.activity
      val parent = manager.parent
      if (parent != null) {
         parent.parentManager().lifecycleDispatcher.dispatchAttached(true)
      }
      val iterator = (this.primary as CopyOnWriteArrayList<*>).iterator()
      if (iterator.hasNext()) {
         if (iterator.next() == null) {
            if (recursive) {
               throw NullPointerException()
            }
            throw NullPointerException()
         }
         Failures.failUnexpected()
      }
   }

   /**
    * Same pattern as `dispatchPreCreated`, for the view-destroyed event.
    */
   fun dispatchViewDestroyed(recursive: Boolean) {
      val parent = (this.secondary as FragmentManagerCore).parent
      if (parent != null) {
         parent.parentManager().lifecycleDispatcher.dispatchViewDestroyed(true)
      }
      val iterator = (this.primary as CopyOnWriteArrayList<*>).iterator()
      if (iterator.hasNext()) {
         if (iterator.next() == null) {
            if (recursive) {
               throw NullPointerException()
            }
            throw NullPointerException()
         }
         Failures.failUnexpected()
      }
   }

   /**
    * The value must be an OutputSurface or the cast throws. It is passed on to the listener that
    * the RequestBuilder in `secondary` delegates to.
    */
   override fun onValueChanged(value: Any?) {
      val output = value as OutputSurface
      ((this.secondary as RequestBuilder).delegate as OutputSurfaceListener).onOutputSurface(output)
   }

   /**
    * Same pattern as `dispatchPreCreated`, for the destroyed event.
    */
   fun dispatchDestroyed(recursive: Boolean) {
      val parent = (this.secondary as FragmentManagerCore).parent
      if (parent != null) {
         parent.parentManager().lifecycleDispatcher.dispatchDestroyed(true)
      }
      val iterator = (this.primary as CopyOnWriteArrayList<*>).iterator()
      if (iterator.hasNext()) {
         if (iterator.next() == null) {
            if (recursive) {
               throw NullPointerException()
            }
            throw NullPointerException()
         }
         Failures.failUnexpected()
      }
   }

   /**
    * Posts a live camera frame to the analysis endpoint of the base URL this client was made with
    * (the single-String constructor): the stream's session, user and conversation ids, the frame's
    * scale, whether it is the last one and its label go with the image. Returns the analysis result
    * or the suspension marker; the caller's continuation is passed last.
    */
   fun submitMultipartAnalysis(
      file: RequestBody,
      fileName: String,
      sessionId: String,
      userId: String,
      conversationId: String,
      scale: Float,
      isFinal: Boolean,
      label: String,
      completion: Continuation<Any?>
   ): Any? {
      // Needs the type 2 layout: the base string in `secondary` and the OkHttpClient in `primary`.
      val baseUrl = secondary as String
      // The mode is fixed to "live" and the image part goes last; `isFinal` is sent as the literal
      // strings "true" or "false".
      val body = MultipartBody.Builder().setType(MultipartBody.FORM)
         .addFormDataPart("mode", "live")
         .addFormDataPart("session_id", sessionId)
         .addFormDataPart("user_id", userId)
         .addFormDataPart("conversation_id", conversationId)
         .addFormDataPart("scale", scale.toString())
         .addFormDataPart("final", if (isFinal) "true" else "false")
         .addFormDataPart("label", label)
         .addFormDataPart("image", fileName, file)
         .build()
      // Trailing '/' characters are trimmed from the base before the path is appended, so bases
      // with and without a final slash reach the same endpoint.
      val request = Request.Builder().url(TextHelpers.trimEnd(baseUrl, '/') + "/api/v1/analysis")
         .header("Accept", "application/json")
      // The bearer header is sent only when the stored token is not blank; otherwise the request
      // carries no Authorization header.
      if (!TextHelpers.isBlank(ServiceEpochStore.authToken())) {
         request.header("Authorization", "Bearer " + ServiceEpochStore.authToken())
      }
      // The stored client is adapted for this base address, which keeps the timeouts from the type
      // 2 constructor as the starting point.
      val httpClient: OkHttpClient = HttpClients.forBaseUrl(primary as OkHttpClient, baseUrl)
      // The call is wrapped directly as a RealCall that is not a web socket and awaited with the
      // response converter ByteSwitchFunction(4). The continuation is passed through, so the
      // result is either the converted body or the suspension marker.
      return CallAwaiter.await(RealCall(httpClient, request.post(body).build(), false), ByteSwitchFunction(4.toByte()), completion)
   }

   companion object {
      @JvmField
      val DEFAULT_INSTANCE: ResolverDeps = ResolverDeps(FloatPair(0.0F, 0.0F), FloatPair(1.0F, 1.0F), 1.toByte())

      // Posts an image with its form fields to the analysis endpoint; bits of defaultsMask mark omitted arguments.
      @JvmStatic
      @Suppress("UNCHECKED_CAST")
      fun postAnalysis(
         client: ResolverDeps,
         image: RequestBody,
         fileName: String,
         mode: String,
         question: String?,
         voice: String,
         speed: Float,
         searchNet: Boolean,
         detailMode: String,
         sessionId: String?,
         continuation: Continuation<Any?>,
         defaultsMask: Int
      ): Any? {
         // Bit 0x100 set drops the guided_vision part, and clear sends guided_vision=true. Bit
         // 0x200 set ignores `sessionId`. For example, mask 0x300 sends neither session_id nor
         // guided_vision.
         val guidedVision = if ((defaultsMask and 0x100) != 0) 0 else 1
         val effectiveSessionId: String?
         if ((defaultsMask and 0x200) != 0) {
            effectiveSessionId = null
         } else {
            effectiveSessionId = sessionId
         }
         val baseUrl = client.secondary as String
         val builder = MultipartBody.Builder()
         val parts = ArrayList<MultipartBody.Part>()
         val form: MediaType = MultipartBody.FORM
         // MultipartBody.FORM has the media type "multipart", so this check passes and the body is
         // built in this branch.
         if (form.type == "multipart") {
            builder.setType(form)
            // session_id and question are added only when non-null and not blank; every other
            // field is always sent, with include_audio fixed to false and fresh fixed to true.
            if (effectiveSessionId != null && !TextHelpers.isBlank(effectiveSessionId)) {
               parts.add(MultipartBody.Part.createFormData("session_id", effectiveSessionId))
            }
            parts.add(MultipartBody.Part.createFormData("mode", mode))
            parts.add(MultipartBody.Part.createFormData("include_audio", "false"))
            parts.add(MultipartBody.Part.createFormData("voice", voice))
            parts.add(MultipartBody.Part.createFormData("speed", speed.toString()))
            parts.add(MultipartBody.Part.createFormData("search_net", if (searchNet) "true" else "false"))
            parts.add(MultipartBody.Part.createFormData("fresh", "true"))
            parts.add(MultipartBody.Part.createFormData("detail_mode", detailMode))
            if (guidedVision != 0) {
               parts.add(MultipartBody.Part.createFormData("guided_vision", "true"))
            }
            if (question != null && !TextHelpers.isBlank(question)) {
               parts.add(MultipartBody.Part.createFormData("question", question))
            }
            // The image is added last, so it always follows the text fields in the body.
            parts.add(MultipartBody.Part.createFormData("image", fileName, image))
            if (!parts.isEmpty()) {
               // Folding the parts over the builder keeps their list order in the encoded body.
               val body = parts.fold(builder) { b, part -> b.addPart(part) }.build()
               val request = Request.Builder()
               request.url(TextHelpers.trimEnd(baseUrl, '/') + "/api/v1/analysis")
               request.header("Accept", "application/json")
               if (!TextHelpers.isBlank(ServiceEpochStore.authToken())) {
                  request.header("Authorization", "Bearer " + ServiceEpochStore.authToken())
               }
               request.method("POST", body)
               val httpRequest: Request = request.build()
               // Builds the client and waits for the call in the same way as
               // `submitMultipartAnalysis`, including the conditional bearer header and the
               // trimmed base address.
               val httpClient: OkHttpClient = HttpClients.forBaseUrl(client.primary as OkHttpClient, baseUrl)
               return CallAwaiter.await(RealCall(httpClient, httpRequest, false), ByteSwitchFunction(4.toByte()), continuation)
            }
            Errors.illegalState("Multipart body must have at least one part.")
            return null
         }
         Failures.failWithValue(form, "multipart != ")
         return null
      }
   }
}
