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
            // Exceeding ten seconds throws TimeoutCancellationException, handled by the first
            // catch.
            val result = withTimeout(10_000L) { timeoutPolicy.handleRequest(ownerRef) }
            // A result for a turn that is no longer current is dropped.
            if (!approvalHandler.isCurrentTurn(chat)) return
            when (result) {
                is SingleResult -> {
                    val action = result.action
                    // Contacts and exact-name targets go straight to confirmation; other single
                    // actions are asked about aloud only when notify is set.
                    if (action is ContactCandidate || (action is NameCandidate && action.target is ExactTarget)) {
                        approvalHandler.confirmBeforeExecuting(action)
                    } else if (notify) {
                        AudioStats.promptCount.incrementAndGet()
                        val s = (action as? ContactCandidate)?.let { "تماس با " + it.contact.name } ?: action.label()
                        approvalHandler.confirmPending(ConfirmRequest(action, "منظورتان $s است؟"))
                    } else approvalHandler.confirmBeforeExecuting(action)
                }
                is ChoiceOptions -> approvalHandler.selectChoice(result)
                is ConfirmRequest -> approvalHandler.confirmPending(result)
                is ErrorResult -> { approvalHandler.showSystemMessage(
                    result.message, spoken = true)
                    return
                }
                is PermissionsNeeded -> {
                    // Keeps the command, permissions and notify flag as the pending permission for
                    // this turn.
                    approvalHandler.uiState.value = approvalHandler.uiState.value.copy(pendingPermission = PendingPermission(chat, result.command, result.permissions, notify))
                    val messagestate = result.permissions.map { m ->
                        when (m) {
                            Permission.READ_CONTACTS  -> "مخاطبان"
                            Permission.CALL_PHONE     -> "تماس"
                            Permission.READ_SMS       -> "خواندن پیامک"
                            Permission.SEND_SMS -> "ارسال پیامک"
                        }
                    }.joinToString(" و ")
                    approvalHandler.speakReply(
                        chat,
                        SpokenMessage("برای این فرمان، مجوز $messagestate لازم است. چشم را باز کنید و مجوزهای درخواستی را بدهید.", null, MessagePriority.NORMAL, true),
                        spokenEarly = false,
                        onComplete = TurnCallback(approvalHandler, chat, 13),
                    )
                    // Gives the permission request sixty seconds before the controller callback
                    // runs.
                    approvalHandler.scheduleTimeout(chat, 60_000L, ControllerCallback(approvalHandler, 10))
                }
            }
        } catch (e: CancellationException) {
            // Only a timeout on the current turn is reported; any other cancellation is rethrown
            // so it still propagates.
            if (approvalHandler.isCurrentTurn(chat) && e is TimeoutCancellationException) {
                approvalHandler.showSystemMessage(
                    "بررسی فرمان طول کشید. دوباره تلاش کنید.")
                return
            }
            throw e
        } catch (e: Exception) {
            // Other failures are shown only if this turn is still current.
            if (approvalHandler.isCurrentTurn(chat)) {
                approvalHandler.showSystemMessage(
                    "بررسی برنامه یا مخاطب ممکن نشد. مجوزها را بررسی کنید و دوباره فرمان بدهید.", spoken = true)
            }
        }
    }
}
