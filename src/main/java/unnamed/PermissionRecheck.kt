/*
 * Waits on the resolver under withTimeout, then checks isCurrentTurn before touching the
 * controller, so a result that arrives after the turn has changed is dropped. A timeout or other
 * failure becomes a system message for the current turn, while any other cancellation is rethrown
 * so the caller's cancellation still propagates.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

/** Resolves a command within ten seconds and hands the result to the controller: it runs or
 * confirms the action, offers choices, reports errors or asks for the missing permissions. */
class PermissionRecheck(private val approvalHandler: VoiceAssistantController, private val chat: Event, private val notify: Boolean,
                                 private val timeoutPolicy: VoiceCommandResolver, private val ownerRef: Request) {

    suspend fun invokeSuspend() {
        try {
            val result = withTimeout(10_000L) { timeoutPolicy.handleRequest(ownerRef) }
            if (!approvalHandler.isCurrentTurn(chat)) return
            when (result) {
                is ReadyState -> {
                    val action = result.action
                    // Calls and system actions always go straight to confirmation. Other actions
                    // are confirmed directly when notify is false, and otherwise become a pending
                    // question that is counted in promptCount.
                    if (action is CallAction || action is SystemAction) {
                        approvalHandler.confirmBeforeExecuting(action)
                    } else if (notify) {
                        AudioStats.promptCount.incrementAndGet()
                        val s = (action as? CallAction)?.let { "تماس با " + it.contact.name } ?: action.describe()
                        approvalHandler.confirmPending(PendingConfirmation(action, "منظورتان $s است؟"))
                    } else approvalHandler.confirmBeforeExecuting(action)
                }
                is ChoiceOptions -> approvalHandler.selectChoice(result)
                is PendingConfirmation -> approvalHandler.confirmPending(result)
                is ErrorResult -> { VoiceAssistantController.showSystemMessage(approvalHandler,
                    result.message, null, null, true, 6)
                    return
                }
                is ContactPermissionMissing -> {
                    // Stores the permission request, including the command and the notify flag, in
                    // the UI state so the screen can show it.
                    approvalHandler.uiState.value = (approvalHandler.uiState.value as UiState).withPermissionRequest(PermissionRequest(chat, result.command, result.permissions, notify))
                    // Each missing permission maps to a localized label, and the labels are joined
                    // with a conjunction; for example, Contacts and CallPhone give two labels in
                    // one spoken sentence.
                    val messagestate = result.permissions.map { m ->
                        when (m) {
                            PermissionKind.Contacts  -> "مخاطبان"
                            PermissionKind.CallPhone     -> "تماس"
                            PermissionKind.ReadSms       -> "خواندن پیامک"
                            PermissionKind.SendSms -> "ارسال پیامک"
                        }
                    }.joinToString(" و ")
                    approvalHandler.speakReply(
                        chat,
                        SpeechRequest("برای این فرمان، مجوز $messagestate لازم است. چشم را باز کنید و مجوزهای درخواستی را بدهید.", null, SpeechStyle.NORMAL, true),
                        false,
                        bk(approvalHandler, chat, 13),
                    )
                    // After the spoken prompt, the turn waits 60,000 ms before the timeout handler
                    // runs.
                    approvalHandler.scheduleTimeout(chat, 60_000L, xj(approvalHandler, 10))
                }
            }
        } catch (e: CancellationException) {
            // TimeoutCancellationException is a CancellationException, so it lands here; only a
            // timeout on the current turn is reported, and every other cancellation is rethrown.
            if (approvalHandler.isCurrentTurn(chat) && e is TimeoutCancellationException) {
                VoiceAssistantController.showSystemMessage(approvalHandler,
                    "بررسی فرمان طول کشید. دوباره تلاش کنید.", null, null, false, 6)
                return
            }
            throw e
        } catch (e: Exception) {
            // Any other failure is shown only if the turn is still current, otherwise it is
            // dropped without a message.
            if (approvalHandler.isCurrentTurn(chat)) {
                VoiceAssistantController.showSystemMessage(approvalHandler,
                    "بررسی برنامه یا مخاطب ممکن نشد. مجوزها را بررسی کنید و دوباره فرمان بدهید.", null, null, true, 6)
            }
        }
    }
}
