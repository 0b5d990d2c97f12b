/*
 * Runs a Google sign-in against the app's backend, loads and resumes chat-session history through
 * ApiClient, measures an activity's window bounds, and binds or unbinds services, all on one
 * class. Its byte variant is read only by the bounds calculation. Sign-in starts at the companion
 * signIn, which reuses a shared instance and calls signInWithGoogle. That method moves a stage
 * reference through the challenge, credential, token, verify and storage steps, and turns every
 * failure into a SignInException through failSignIn. The companion also holds prebuilt instances
 * keyed by variant, alignment and density constants, and @JvmField aliases that Java code reads.
 */
package unnamed
import kotlin.jvm.internal.Ref

import org.json.JSONException
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Point
import android.graphics.Rect
import android.os.Build
import android.util.Log
import android.view.DisplayCutout
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.util.ArrayList
import java.util.HashSet
import java.util.NoSuchElementException
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
/**
 * Implements the interfaces listed. variant is fixed at construction and is read only by e, so
 * instances with different variants differ only in how they compute window bounds.
 */
class SignInHelper(val variant: Byte) : mn, tr, q30, ue0, rj0, rj1, st, aj2, au1 {

    /**
     * The no-argument constructor uses variant 10, which e handles in its default branch.
     */
    constructor() : this(10) {
        ConcurrentHashMap<Any, Any>()
    }

    companion object {

        /**
         * Logs the current stage and error code, then throws a SignInException carrying the error.
         * stage.element must already hold a SignInStage, or the cast fails. Because it returns
         * Nothing, callers can put it after ?: as in the activity and token lookups.
         */
        @JvmStatic
        fun failSignIn(stage: Ref.ObjectRef<Any?>, error: SignInError): Nothing {
            Log.w("AcmeAuth", "google_sign_in_failed stage=${(stage.element as SignInStage).name} code=${error.code}")
            throw SignInException(error)
        }

        @Volatile
        var instance: SignInHelper? = null

        /**
         * Walks the ContextWrapper chain through baseContext until it meets an Activity. A wrapper
         * whose base is itself ends the walk with null, which stops the loop from spinning. A
         * chain that ends in a plain Context also gives null, which signInWithGoogle maps to the
         * PROVIDER error.
         */
        @JvmStatic
        fun findActivity(context: Context): Activity? {
            var current: Context? = context
            while (current is ContextWrapper) {
                if (current is Activity) return current
                val base = current.baseContext
                if (base === current) return null
                current = base
            }
            return current as? Activity
        }

        /**
         * Nine alignments built from the bias values -1, 0 and 1; the aliases further down reuse
         * these objects rather than creating new ones.
         */
        val VERTICAL_BIAS_TOP_LEFT = BiasAlignment(-1f, -1f)
        val ALIGN_TOP_CENTER = BiasAlignment(0f, -1f)
        val ALIGN_TOP_END = BiasAlignment(1f, -1f)
        val ALIGN_CENTER_START = BiasAlignment(-1f, 0f)
        val ALIGN_CENTER = BiasAlignment(0f, 0f)
        val ALIGN_CENTER_END = BiasAlignment(1f, 0f)
        val ALIGN_BOTTOM_START = BiasAlignment(-1f, 1f)
        val ALIGN_BOTTOM_CENTER = BiasAlignment(0f, 1f)
        val ALIGN_BOTTOM_END = BiasAlignment(1f, 1f)
        /**
         * Single-axis biases at -1, 0 and 1 for the wq and vq types.
         */
        val BIAS_START = wq(-1f)
        @JvmField
        val BIAS_CENTER = wq(0f)
        @JvmField
        val BIAS_END = wq(1f)
        val VERTICAL_BIAS_TOP = vq(-1f)
        val VERTICAL_BIAS_CENTER = vq(0f)
        val VERTICAL_BIAS_BOTTOM = vq(1f)
        /**
         * Prebuilt instances by variant. Variants 4 and 5 select the two explicit branches of e,
         * and every other variant takes its default branch, which falls back to STATE_5.
         */
        val STATE_1 = SignInHelper(1)
        @JvmField
        val STATE_2 = SignInHelper(2)
        val STATE_3 = SignInHelper(3)
        val STATE_4 = SignInHelper(4)
        val STATE_5 = SignInHelper(5)
        val STATE_6 = SignInHelper(6)
        val TYPE_12 = ResultChecks(12)
        val STATE_8 = SignInHelper(8)
        val STATE_9 = SignInHelper(9)
        @JvmField
        val KIND_12 = ModeCallback(12)
        @JvmField
        val KIND_13 = ModeCallback(13)
        @JvmField
        val KIND_14 = ModeCallback(14)
        @JvmField
        val KIND_15 = ModeCallback(15)
        val KIND_4 = TaggedValue(4)
        val LOCK: Any = Any()
        val MODE_0 = MODE(0)
        val MODE_1 = MODE(1)
        val MODE_2 = MODE(2)
        val STATE_12: SignInHelper = SignInHelper(12)
        val STATE_13: SignInHelper = SignInHelper(13)
        @JvmField
        val STATE_14: SignInHelper = SignInHelper(14)
        val STATE_15: SignInHelper = SignInHelper(15)
        @JvmField
        val STATE_16: SignInHelper = SignInHelper(16)
        @JvmField
        val STATE_17: SignInHelper = SignInHelper(17)
        val STATE_18: SignInHelper = SignInHelper(18)
        val STATE_19: SignInHelper = SignInHelper(19)
        val STATE_20: SignInHelper = SignInHelper(20)
        val LAYOUT_DIRECTION_LTR = LayoutDirection.Ltr
        /**
         * The value that b returns for every instance.
         */
        val UNIT_SCALE = ScreenDensity(1f, 1f)
        val STATE_21: SignInHelper = SignInHelper(21)
        val UNSPECIFIED_RECT: fg2 = fg2(Float.NaN, Float.NaN, Float.NaN, Float.NaN)
        val STATE_23: SignInHelper = SignInHelper(23)
        val STATE_24 = SignInHelper(24)
        val STATE_25 = SignInHelper(25)
        val STATE_26 = SignInHelper(26)
        val STATE_27: SignInHelper = SignInHelper(27)
        val STATE_28: SignInHelper = SignInHelper(28)
        val STATE_29 = SignInHelper(29)

        /**
         * The sign-in screen's Google button: signs in with the shared instance, reporting its
         * progress texts and, when it fails, the reason, through report.
         */
        suspend fun signIn(context: Context, report: (String) -> Unit) {
            // The first call creates and stores the helper; later calls reuse it.
            val helper = instance ?: SignInHelper().also { instance = it }
            try {
                helper.signInWithGoogle(context) { report(it) }
            } catch (e: CancellationException) {
                throw e
            } catch (e: SignInException) {
                report("ورود با Google انجام نشد (" + e.error.code + ").")
            } catch (e: Exception) {
                report(e.message ?: "ارتباط با سرور برقرار نشد.")
            }
        }
        // The node setters and alignments as the Java screens read them.
        @JvmField
        val SET_MEASURE_POLICY: IndexedLambda = SharedKeys.setMeasurePolicy
        @JvmField
        val SET_LOCAL_MAP: IndexedLambda = SharedKeys.setCompositionLocalMap
        @JvmField
        val SET_COMPOSITE_KEY: IndexedLambda = SharedKeys.setCompositeKeyHash
        @JvmField
        val SET_MODIFIER: IndexedLambda = SharedKeys.setModifier
        @JvmField
        val CENTER = ALIGN_CENTER
        @JvmField
        val TOP_CENTER = ALIGN_TOP_CENTER
        @JvmField
        val ALIGN_TOP_START = VERTICAL_BIAS_TOP_LEFT
        @JvmField
        val CENTER_HORIZONTALLY = HorizontalAlignment(0f)
        @JvmField
        val CENTER_VERTICALLY: VerticalAlignment = VerticalAlignment.CENTER_VERTICALLY
        @JvmField
        val START: HorizontalAlignment = UiConstants.START
        /**
         * The Job companion serves as the key for looking up a Job in a CoroutineContext.
         */
        @JvmField
        val JOB_KEY: kotlin.coroutines.CoroutineContext.Key<kotlinx.coroutines.Job> = kotlinx.coroutines.Job
        /**
         * Points to the same objects as SET_LOCAL_MAP and SET_COMPOSITE_KEY, under second names.
         */
        @JvmField
        val SET_LOCALS: IndexedLambda = SharedKeys.setCompositionLocalMap
        @JvmField
        val SET_KEY_HASH: IndexedLambda = SharedKeys.setCompositeKeyHash
        /**
         * The orb, box and text alignments share the ALIGN_CENTER and ALIGN_BOTTOM_CENTER objects
         * rather than holding their own.
         */
        @JvmField
        val ORB_ALIGNMENT = ALIGN_CENTER
        @JvmField
        val BOX_ALIGNMENT = ALIGN_CENTER
        @JvmField
        val TEXT_ALIGNMENT = ALIGN_BOTTOM_CENTER
        @JvmField
        val COLUMN_ALIGNMENT: HorizontalAlign = CENTER_HORIZONTALLY
        @JvmField
        val ROW_ALIGNMENT_OUTER: VerticalAlign = VerticalAlignment.CENTER_VERTICALLY
        @JvmField
        val ROW_ALIGNMENT_INNER: VerticalAlign = VerticalAlignment.CENTER_VERTICALLY
    }


    /**
     * a and cancel do nothing. b, c, d, f and getLayoutDirection return fixed values or the
     * display density, whatever the variant.
     */
    override fun a() {}

    override fun b(): Density {
        return UNIT_SCALE
    }

    override fun c(): Int {
        return 1
    }

    override fun cancel() {}

    override fun d(): Long {
        return 9205357640488583168L
    }

    // The variant picks how the window bounds are computed: from the display size (4),
    // from the hidden window configuration plus display cutout (5), or from the window
    // configuration bounds with the variant 5 result as fallback.
    override fun e(activity: Activity): Rect {
        when (variant.toInt()) {
            // Starts from the display's reported rect size. Outside multi-window mode, it widens
            // the rect by the navigation bar on the edge where adding the bar's height reaches the
            // real screen size. Example: bottom 2280, bar 120 and real height 2400 give bottom
            // 2400. If neither edge matches, the rect is returned unchanged.
            4 -> {
                val display = activity.windowManager.defaultDisplay
                val rect = Rect()
                display.getRectSize(rect)

                if (!activity.isInMultiWindowMode) {
                    val size = Point()
                    display.getRealSize(size)
                    val resources = activity.resources
                    // The bar height is looked up as a framework dimension by name. An id of 0
                    // means the dimension is absent, so the height counts as 0 and the edge tests
                    // compare against the unchanged rect.
                    val navBarResId = resources.getIdentifier(
                        "navigation_bar_height",
                        "dimen",
                        "android"
                    )
                    val navBarHeight = if (navBarResId > 0) resources.getDimensionPixelSize(navBarResId) else 0

                    if (rect.bottom + navBarHeight == size.y) {
                        rect.bottom += navBarHeight
                    } else if (rect.right + navBarHeight == size.x) {
                        rect.right += navBarHeight
                    }
                }
                return rect
            }
            // Reads the hidden windowConfiguration field by reflection: it takes the full bounds
            // in multi-window mode and the app bounds otherwise.
            5 -> {
                val rect = Rect()
                val configuration = activity.resources.configuration
                try {
                    val field = Configuration::class.java.getDeclaredField("windowConfiguration")
                    field.isAccessible = true
                    val windowConfiguration = field.get(configuration)
                    if (activity.isInMultiWindowMode) {
                        val bounds = windowConfiguration.javaClass.getDeclaredMethod("getBounds")
                            .invoke(windowConfiguration)
                        rect.set(bounds as Rect)
                    } else {
                        val bounds = windowConfiguration.javaClass.getDeclaredMethod("getAppBounds")
                            .invoke(windowConfiguration)
                        rect.set(bounds as Rect)
                    }
                } catch (e: Exception) {
                    // Only the reflection failures listed fall back, after logging, to the
                    // display's rect size; any other exception propagates to the caller.
                    if (e !is NoSuchFieldException && e !is NoSuchMethodException
                        && e !is IllegalAccessException && e !is InvocationTargetException
                    ) {
                        throw e
                    }
                    Log.w(sr.b, e)
                    activity.windowManager.defaultDisplay.getRectSize(rect)
                }
                val display = activity.windowManager.defaultDisplay
                val size = Point()
                display.getRealSize(size)
                if (!activity.isInMultiWindowMode) {
                    val resources = activity.resources
                    val navBarResId = resources.getIdentifier(
                        "navigation_bar_height",
                        "dimen",
                        "android"
                    )
                    val navBarHeight = if (navBarResId > 0) resources.getDimensionPixelSize(navBarResId) else 0

                    if (rect.bottom + navBarHeight == size.y) {
                        rect.bottom += navBarHeight
                    } else if (rect.right + navBarHeight == size.x) {
                        rect.right += navBarHeight
                    } else if (rect.left == navBarHeight) {
                        rect.left = 0
                    }
                }
                // The cutout adjustment runs only when the rect is still smaller than the real
                // size in either dimension and the window is not in multi-window mode.
                if ((rect.width() < size.x || rect.height() < size.y) && !activity.isInMultiWindowMode) {
                    var cutout: DisplayCutout? = null
                    try {
                        // The cutout is read from the hidden DisplayInfo of the display.
                        val constructor = Class.forName("android.view.DisplayInfo").getConstructor()
                        constructor.isAccessible = true
                        val displayInfo = constructor.newInstance()
                        val method = display.javaClass.getDeclaredMethod("getDisplayInfo", displayInfo.javaClass)
                        method.isAccessible = true
                        method.invoke(display, displayInfo)
                        val field = displayInfo.javaClass.getDeclaredField("displayCutout")
                        field.isAccessible = true
                        val value = field.get(displayInfo)
                        if (value is DisplayCutout) {
                            cutout = value
                        }
                    } catch (e: Exception) {
                        // Reflection failures leave cutout null, so the rect is returned without a
                        // cutout adjustment.
                        if (e !is ClassNotFoundException && e !is NoSuchMethodException
                            && e !is NoSuchFieldException && e !is IllegalAccessException
                            && e !is InvocationTargetException && e !is InstantiationException
                        ) {
                            throw e
                        }
                        Log.w(sr.b, e)
                    }
                    // Each edge whose gap to the screen edge equals the cutout's safe inset is
                    // extended over it. Example: real width 1080, right 1000 and safeInsetRight 80
                    // give right 1080; a left of 80 with safeInsetLeft 80 becomes 0.
                    if (cutout != null) {
                        if (rect.left == cutout.safeInsetLeft) {
                            rect.left = 0
                        }
                        if (size.x - rect.right == cutout.safeInsetRight) {
                            rect.right += cutout.safeInsetRight
                        }
                        if (rect.top == cutout.safeInsetTop) {
                            rect.top = 0
                        }
                        if (size.y - rect.bottom == cutout.safeInsetBottom) {
                            rect.bottom += cutout.safeInsetBottom
                        }
                    }
                }
                return rect
            }
            else -> {
                // Default variants copy the window configuration bounds into a new Rect, with no
                // multi-window, navigation bar or cutout handling.
                val configuration = activity.resources.configuration
                val rect: Rect = try {
                    val field = Configuration::class.java.getDeclaredField("windowConfiguration")
                    field.isAccessible = true
                    val windowConfiguration = field.get(configuration)
                    val bounds = windowConfiguration.javaClass.getDeclaredMethod("getBounds")
                        .invoke(windowConfiguration)
                    Rect(bounds as Rect)
                } catch (e: Exception) {
                    if (e !is NoSuchFieldException && e !is NoSuchMethodException
                        && e !is IllegalAccessException && e !is InvocationTargetException
                    ) {
                        throw e
                    }
                    Log.w(sr.b, e)
                    // On a reflection failure the variant 5 instance computes the bounds instead,
                    // using its own fallback to the display rect size.
                    STATE_5.e(activity)
                }
                return rect
            }
        }
    }

    override fun f(context: Context): Float {
        return context.resources.displayMetrics.density
    }

    override fun getLayoutDirection(): LayoutDirection {
        return LAYOUT_DIRECTION_LTR
    }

    // Loads all pages of a session's history and drops messages whose id was already seen.
    suspend fun fetchHistory(sessionId: String): SessionHistory {
        // Requests pages of 100, starting at offset 0, and appends each page's messages in order.
        val messages = ArrayList<HistoryMessage>()
        var offset = 0
        var page = ApiClient.request("history/$sessionId?limit=100&offset=$offset")
        while (true) {
            // Every page must echo the requested session id; otherwise check throws
            // IllegalStateException and the partly built list is dropped.
            check(page.i("session_id") == sessionId)
            // textFa and title are read again on each page, so the values returned are those of
            // the last page.
            val textFa = page.p("text_fa", "")
            val title = page.p("title", "")
            val items = page.f("messages")
            val count = items.U.size
            for (index in 0 until count) {
                val item = items.b(index)
                // Metadata that is missing or not an object becomes an empty object, so type
                // defaults to TEXT and the stored metadata string is that of an empty object.
                val metadata = item.k("metadata") as? JsonObject ?: JsonObject()
                val type = metadata.p("type", "TEXT")
                // The fifth argument is true only when type is exactly AUDIO_TRANSCRIPT.
                messages.add(
                    HistoryMessage(
                        item.p("question", ""), item.p("answer", ""), item.i("id"), null,
                        type == "AUDIO_TRANSCRIPT", metadata.toString()
                    )
                )
            }
            if (page.l("has_more", false)) {
                val nextOffset = page.e("next_offset")
                // next_offset must grow strictly, which stops a server that repeats an offset from
                // making the loop run forever.
                check(nextOffset > offset)
                offset = nextOffset
                page = ApiClient.request("history/$sessionId?limit=100&offset=$offset")
                continue
            }
            // Deduplication keeps the first message for each id, in load order. Example: pages
            // with ids a, b and b, c give a, b, c.
            val seen = HashSet<Any?>()
            val unique = ArrayList<HistoryMessage>()
            for (message in messages) {
                if (seen.add(message.id)) {
                    unique.add(message)
                }
            }
            return SessionHistory(unique, textFa, title)
        }
    }

    /**
     * Builds a request with one a31 option made from s and s1, and returns the a of c's result. s
     * must be non-empty, or require throws IllegalArgumentException before any request is made.
     */
    suspend fun requestGoogleCredential(activity: Activity, s: String, s1: String): nf0 {
        val credentialManager = u8(activity, 1)
        require(s.length > 0) { "serverClientId should not be empty" }
        val option = a31(s, s1)
        val request = w21(listOf(option))
        try {
            return credentialManager.c(activity, request).a
        } catch (e: s21) {
            throw e
        } catch (e: u21) {
            val type = (e as? t21)?.U
            // A u21 leads to a retry only when it is a y21, when its U type contains UNSUPPORTED,
            // or when its message contains unsupported; both text checks ignore case. Anything
            // else is rethrown.
            if (e !is y21 && (type == null || !type.contains("UNSUPPORTED", ignoreCase = true))) {
                val message = e.message
                if (message == null || !message.contains("unsupported", ignoreCase = true)) {
                    throw e
                }
            }
            // The Google ID option is not supported here; retry with the sign-in-with-Google option.
            Log.w("AcmeAuth", "google_id_option_unsupported fallback_to_sign_in_with_google")
            // The retry runs once, with a d31 option built from the same s and s1; its failures
            // propagate with no further fallback.
            val fallbackRequest = w21(listOf(d31(s, s1)))
            return credentialManager.c(activity, fallbackRequest).a
        }
    }

    /**
     * Posts an empty JSON body to the session's resume path. The reply must carry the same
     * session_id, or check throws IllegalStateException.
     */
    suspend fun resumeSession(sessionId: String) {
        val body = JsonObject()
        val session_id = ApiClient.request("history/$sessionId/resume", body).i("session_id")
        check(session_id == sessionId)
    }

    // The current stage decides which error code a failure is reported with.
    suspend fun signInWithGoogle(context: Context, progress: ProgressReporter) {
        val stage = Ref.ObjectRef<Any?>()
        stage.element = SignInStage.CHALLENGE
        try {
            progress.report("\u062f\u0631 \u062d\u0627\u0644 \u0622\u0645\u0627\u062f\u0647\u200c\u0633\u0627\u0632\u06cc \u0648\u0631\u0648\u062f Google\u2026")
            val challenge = ApiClient.request("google/challenge", JsonObject())
            // The client id is trimmed before validation and before it is passed as s to
            // requestGoogleCredential. An invalid id or a blank nonce fails with CONFIGURATION
            // while the stage is still CHALLENGE.
            val clientId = challenge.i("client_id").trim()
            if (!AuthUtils.isValidClientId(clientId)) {
                failSignIn(stage, SignInError.CONFIGURATION)
            }
            val nonce = challenge.p("nonce", "")
            if (nonce.isBlank()) {
                failSignIn(stage, SignInError.CONFIGURATION)
            }
            // A context without an Activity fails with PROVIDER before the stage advances.
            val activity = findActivity(context) ?: failSignIn(stage, SignInError.PROVIDER)
            stage.element = SignInStage.CREDENTIAL
            progress.report("\u062d\u0633\u0627\u0628 Google \u062e\u0648\u062f \u0631\u0627 \u062f\u0631 \u067e\u0646\u062c\u0631\u0647\u0654 \u0648\u0631\u0648\u062f \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f.")
            Log.i("AcmeAuth", "google_sign_in_stage=CREDENTIAL")
            // The signing digests are only logged. A failure reading them gives an empty list and
            // does not stop sign-in.
            val signatures = runCatching { SigningCertificates.sha1Digests(activity) }.getOrDefault(emptyList())
            for (sha1 in signatures) {
                Log.i(
                    "AcmeAuth",
                    "google_sign_in_identity package=" + activity.packageName + " signing_sha1=" + sha1
                )
            }
            val credential = requestGoogleCredential(activity, clientId, challenge.i("nonce"))
            stage.element = SignInStage.TOKEN
            // The credential must be a qg0 whose a is the Google ID token type; otherwise the
            // failure is TOKEN.
            val custom = credential as? qg0 ?: failSignIn(stage, SignInError.TOKEN)
            if (custom.a != "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL") {
                failSignIn(stage, SignInError.TOKEN)
            }
            val idToken = try {
                // The token is parsed from the bundle b by fk3.n. If that throws v31, three bundle
                // keys are tried in order, and TOKEN is raised when all three are null.
                fk3.n(custom.b).c
            } catch (e: v31) {
                custom.b.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID_TOKEN")
                    ?: custom.b.getString("id_token")
                    ?: custom.b.getString("tokenId")
                    ?: failSignIn(stage, SignInError.TOKEN)
            }
            stage.element = SignInStage.VERIFY
            progress.report("\u062f\u0631 \u062d\u0627\u0644 \u062a\u0623\u06cc\u06cc\u062f \u0648\u0631\u0648\u062f \u0628\u0627 \u0633\u0631\u0648\u0631 Acme\u2026")
            Log.i("AcmeAuth", "google_sign_in_stage=VERIFY")
            val body = JsonObject()
            // r takes the value first and the key second.
            body.r(idToken, "id_token")
            body.r(challenge.i("nonce"), "nonce")
            body.r(Build.MANUFACTURER + " " + Build.MODEL, "device")
            // Once this reply arrives the stage moves to STORAGE, so an IOException while saving
            // maps to STORAGE rather than NETWORK.
            val response = ApiClient.request("google", body)
            stage.element = SignInStage.STORAGE
            progress.report("\u062f\u0631 \u062d\u0627\u0644 \u0630\u062e\u06cc\u0631\u0647\u0654 \u0627\u0645\u0646 \u062d\u0633\u0627\u0628\u2026")
            ServiceEpochStore.save(response)
            Log.i("AcmeAuth", "google_sign_in_complete")
        } catch (e: CancellationException) {
            throw e
        } catch (e: SignInException) {
            throw e
        } catch (e: u21) {
            val type = (e as? t21)?.U
            Log.w("AcmeAuth", "google_credential_exception kind=" + e.javaClass.simpleName.take(80))
            failSignIn(stage, AuthUtils.credentialErrorCode(e.javaClass.simpleName, e.message, type))
        } catch (e: v31) {
            failSignIn(stage, SignInError.TOKEN)
        } catch (e: HttpStatusException) {
            Log.w(
                "AcmeAuth",
                "google_sign_in_failed stage=" + (stage.element as SignInStage).name + " code=G_SERVER http=" + e.status
            )
            throw e
        } catch (e: IOException) {
            // Example: an IOException from the google request at VERIFY gives NETWORK; one from
            // ServiceEpochStore.save gives STORAGE.
            failSignIn(stage, if (stage.element == SignInStage.STORAGE) SignInError.STORAGE else SignInError.NETWORK)
        } catch (e: JSONException) {
            // Malformed JSON counts as a configuration error only while the challenge is being
            // read; after that it counts as a token error.
            failSignIn(stage, if (stage.element == SignInStage.CHALLENGE) SignInError.CONFIGURATION else SignInError.TOKEN)
        } catch (e: Exception) {
            // Any other exception is mapped by stage. The when is used as a value without an else,
            // so it must cover every SignInStage.
            val error = when (stage.element as SignInStage) {
                SignInStage.CHALLENGE -> SignInError.CONFIGURATION
                SignInStage.CREDENTIAL -> SignInError.CREDENTIAL
                SignInStage.TOKEN -> SignInError.TOKEN
                SignInStage.VERIFY -> SignInError.SERVER
                SignInStage.STORAGE -> SignInError.STORAGE
            }
            failSignIn(stage, error)
        }
    }

    /**
     * Unbinds the connection eq and swallows the three exceptions listed, so unbinding a
     * connection that is not bound gives the caller no error.
     */
    fun m(context: Context, eq: eq3) {
        try {
            context.unbindService(eq)
        } catch (e: IllegalArgumentException) {
        } catch (e: IllegalStateException) {
        } catch (e: NoSuchElementException) {
        }
    }

    /**
     * Binds intent to eq. For an explicit component, a package with the stopped flag set is
     * refused with false and nothing is bound. A package that is not installed, or an implicit
     * intent, goes straight to bindDefault.
     */
    fun n(context: Context, s: String, intent: Intent, eq: eq3, executor: Executor?): Boolean {
        val component = intent.component
        if (component != null) {
            val packageName = component.packageName
            "com.google.android.gms" == packageName
            try {
                val applicationInfo = uj3.a(context).a.packageManager.getApplicationInfo(packageName, 0)
                // 0x200000 is ApplicationInfo.FLAG_STOPPED.
                if (applicationInfo.flags and 2097152 != 0) {
                    Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.")
                    return false
                }
            } catch (e: PackageManager.NameNotFoundException) {
                return bindDefault(context, intent, eq, executor)
            }
        }
        return bindDefault(context, intent, eq, executor)
    }

    private fun bindDefault(context: Context, intent: Intent, eq: eq3, executor: Executor?): Boolean {
        // On API 29 or later with an executor, binding goes through c50.r with that executor;
        // otherwise bindService is called with the fixed flags.
        return if (Build.VERSION.SDK_INT >= 29 && executor != null) {
            c50.r(context, intent, executor, eq)
        } else {
            context.bindService(intent, eq, 0x1081)
        }
    }

}
