package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import com.google.android.gms.auth.api.phone.SmsRetriever
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.cancellation.CancellationException

/**
 * The sign-in screen of the onboarding gate: a phone number gets a code by SMS (`otp/request`), the
 * six-digit code is verified (`otp/verify`) and the session saved, which moves the gate on; or the
 * account is taken from Google (SignInHelper). Errors show in the status line.
 */
object LoginScreens {
    /** The rounded shape of the app's panels (sign-in card, chat panel). */
    @JvmField
    val panelShape: Shape = object : Shape {}

    private val SIX_DIGITS = Regex("[0-9]{6}")

    @JvmStatic
    fun loginScreen(embedded: Boolean, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) {
        composer.startRestartGroup(-1240811536)
        val context = composer.consume(AndroidLocals.localContext) as Context
        val phone = state(composer, "")
        val code = state(composer, "")
        val challengeId = state(composer, "")
        val error = state(composer, false)
        val status = state<String?>(composer, null)
        val busy = state(composer, false)
        val resendAtMillis = state(composer, 0L)
        val autoSubmit = state(composer, true)
        var scopeValue = composer.rememberedValue()
        if (scopeValue === ComposerConstants.EMPTY) {
            scopeValue = ComposeSupport.rememberScope(composer)
            composer.updateRememberedValue(scopeValue)
        }
        val scope = scopeValue as CoroutineScope
        // SMS User Consent: the dialog Play services' SMS_RETRIEVED broadcast opens; allowed, its
        // message's code fills the field (and is sent); denied, the field is left for typing.
        val consent = RuntimeHelpers.rememberLauncherForActivityResult(LorrotecComposeUtils(2.toByte()), { result: Any? ->
            val answer = result as ActivityResultData
            val message = if (answer.resultCode == -1) answer.data?.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE) else null
            SIX_DIGITS.find(message ?: "")?.let { code.value = it.value; autoSubmit.value = true }
        }, composer, 0)
        ComposeSupport.disposableEffect(context, DispatchFunction(context, consent, 7.toByte()), composer)
        val base = if ((defaults and 2) != 0 || modifier == null) EmptyModifier.INSTANCE else modifier
        node(composer, ComposeSupport.testTag(base, "login-screen")) {
            TextViews.text("ورود به حساب", null, Palette.textPrimary, 0L, 0L, null, 0L, 0, false, 0, 0,
                TypeScale.title, composer, 0, 0, 0)
            field(composer, "login-phone", "شماره موبایل", phone.value) { phone.value = it }
            button(composer, "ارسال کد", !busy.value && phone.value.isNotBlank()) {
                run(scope, busy, status, error) {
                    @Suppress("UNCHECKED_CAST")
                    requestOtp(challengeId, code, error, context, phone, resendAtMillis, status as MutableState<String>)
                }
            }
            composer.startReplaceGroup(1704316202)
            if (challengeId.value.isNotEmpty()) {
                val verify = {
                    run(scope, busy, status, error) { verifyOtp(challengeId, code.value) {} }
                }
                field(composer, "login-code", "کد تأیید", code.value) {
                    code.value = it
                    autoSubmit.value = true
                }
                // A complete code is sent at once (SixDigitCodeCheck), as the SMS consent fills it in.
                ComposeSupport.launchedEffect(SixDigitCodeCheck(live(autoSubmit), live(busy), live(challengeId), live(code), {},
                    scope, live(error), live(status), null), composer, code.value)
                button(composer, "تأیید کد", !busy.value && SIX_DIGITS.matches(code.value)) { verify() }
            }
            composer.endGroup(false)
            button(composer, "ورود با گوگل", !busy.value) {
                run(scope, busy, status, error) {
                    signInAndFinish(context, status) {}
                }
            }
            val message = status.value
            composer.startReplaceGroup(1704330017)
            if (message != null) {
                TextViews.text(message, ComposeSupport.testTag(EmptyModifier.INSTANCE, "login-status"),
                    if (error.value) Palette.errorColor else Palette.textSecondary, 0L, 0L, null, 0L, 0, false, 0, 0,
                    TypeScale.label, composer, 0, 0, 0)
            }
            composer.endGroup(false)
        }
        composer.endRestartGroup()?.block = { c, _ ->
            loginScreen(embedded, modifier, c as Composer, changed or 1, defaults)
            Unit
        }
    }

    /** Runs one server step off the composition: busy meanwhile, its failure message in the status line (also fk3.b's). */
    @JvmStatic
    fun run(
        scope: CoroutineScope, busy: MutableState<Boolean>, status: MutableState<String?>, error: MutableState<Boolean>,
        step: suspend () -> Unit,
    ) {
        busy.value = true
        scope.launch {
            try {
                step()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                error.value = true
                status.value = e.message ?: "ارتباط با سرور برقرار نشد."
            } finally {
                busy.value = false
            }
        }
    }

    /** The form's states are the app's snapshot state (j62), which is also LiveState. */
    private fun live(state: MutableState<*>): LiveState<*> = state as LiveState<*>

    private fun <T> state(composer: Composer, initial: T): MutableState<T> {
        var value = composer.rememberedValue()
        if (value === ComposerConstants.EMPTY) {
            value = SnapshotStates.mutableStateOf(initial)
            composer.updateRememberedValue(value)
        }
        @Suppress("UNCHECKED_CAST")
        return value as MutableState<T>
    }

    private inline fun node(composer: Composer, modifier: Modifier, content: () -> Unit) {
        composer.startReusableNode()
        if (composer.inserting) composer.createNode(LayoutNode.factory) else composer.useNode()
        NodeUpdater.set(SharedKeys.setModifier, composer, modifier)
        content()
        composer.endGroup(true)
    }

    /** A text field: shows its value and takes typed text (the semantics' set-text action). */
    private fun field(composer: Composer, tag: String, label: String, value: String, onChange: (String) -> Unit) {
        node(composer, EmptyModifier.INSTANCE.then(TestTagElement(tag)).then(SemanticsElement { receiver ->
            val config = receiver as ActionCallback
            SemanticsProperties.setContentDescription(config, label)
            config.onResult(SemanticsProperties.EDITABLE_TEXT, value)
            SemanticsProperties.setText(config) { text: Any? ->
                onChange(text as String)
                true
            }
            Unit
        })) {}
    }

    private fun button(composer: Composer, label: String, enabled: Boolean, onClick: () -> Unit) {
        node(composer, EmptyModifier.INSTANCE.then(ClickableElement(enabled, null, null) { onClick(); Unit })) {
            TextViews.text(label, null, Palette.textPrimary, 0L, 0L, null, 0L, 0, false, 0, 0, TypeScale.label,
                composer, 0, 0, 0)
        }
    }
}
