/*
 * Signs in over OTP against an AccountServer reached through LocalServer, seeds conversations by
 * sending turns through AssistantStreamClient, then builds MainActivity and opens the text chat.
 * The helpers click or type on the semantics tree by label or tag and poll with until, which steps
 * the main looper and sleeps so background work can land. Each test checks the dumped tree and,
 * through server(), asks the account server directly with the saved bearer token. signOut clears
 * the token and the settings holder after every test.
 */
package unnamed

import android.os.Looper
import ir.lorrotec.app.MainActivity
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The conversation history list, signed in against the server stand-in: conversations are made through
 * the text chat (or the assistant stream's client), then opened, paged, renamed, deleted, searched,
 * started anew and resumed from the list.
 */
@RunWith(RobolectricTestRunner::class)
class HistoryTest {
    /**
     * One account server per test instance; signIn and server() both call it, so the conversations
     * seeded at sign-in are the ones the list and the direct checks see.
     */
    private val accounts = AccountServer()
    private lateinit var token: String
    private lateinit var root: LayoutNode

    @After
    fun signOut() {
        ServiceEpochStore.accessToken.value = ""
        // The app's services (controller, stream client) start anew with the next test's process.
        VoiceSettingsHolder::class.java.getDeclaredField("holder").apply { isAccessible = true }.set(null, null)
    }

    /** Signs in, then the given questions each start a conversation through the assistant stream's client. */
    private fun signIn(vararg conversations: List<String>) {
        val app = RuntimeEnvironment.getApplication()
        ServiceEpochStore.appContext = app
        val server = LocalServer(accounts)
        // Written with commit, which finishes before returning, so the base URL is stored before
        // the activity is built.
        app.getSharedPreferences("lorrotec-settings", 0).edit().putString("base_url", server.url()).commit()
        app.getSharedPreferences("lorrotec-onboarding", 0).edit().putBoolean("permissions_v1", true).commit()
        val challenge = JSONObject(accounts.dispatch("POST", "/api/v1/auth/otp/request", """{"phone":"09120000000"}""", null)[1])
        // The verify body pairs the challenge id with the code from the last SMS sent; dispatch's
        // second element is the response body.
        val session = accounts.dispatch("POST", "/api/v1/auth/otp/verify",
            JSONObject().put("challenge_id", challenge.getString("challenge_id")).put("code", accounts.sentSms.last()[1]).toString(), null)[1]
        ServiceEpochStore.save(JsonObject(session))
        token = "Bearer " + JSONObject(session).getString("access_token")
        val client = AssistantStreamClient(CoroutineScope(SupervisorJob() + Dispatchers.IO),
            ModeCallback(0, this, javaClass, "toString", "toString()V", 0, 9.toByte()))
        runBlocking {
            // Each inner list is one conversation: context starts empty and each turn's returned
            // context (null read as empty) goes to the next turn. For example listOf("a", "b")
            // makes one conversation of two turns, while two one-item lists make two
            // conversations.
            for (questions in conversations) {
                var context = ""
                for (question in questions) {
                    context = client.sendTurn(context, question, "female", 1.0f, {}, "TEXT").context ?: ""
                }
            }
        }
        client.close()
        root = SemanticsTree.findHost(Robolectric.buildActivity(MainActivity::class.java).setup().get()).root
        until { SemanticsTree.find(root, "باز کردن چت متنی") != null }
        assertTrue(SemanticsTree.click(root, "باز کردن چت متنی"))
    }

    /** Sends a question in the text chat and waits for its reply. */
    private fun ask(question: String) {
        // Splitting on the exact text attribute gives one piece more than the number of matches.
        // Waiting for two more pieces needs two new nodes with exactly the question's text, not
        // just the sent bubble; with no match before, before is 1 and the wait ends at 3.
        val before = chat().split("text=\"$question\"").size
        assertTrue(SemanticsTree.type(root, "chat-input-field", question))
        assertTrue(SemanticsTree.click(root, "ارسال"))
        until { chat().split("text=\"$question\"").size >= before + 2 }
    }

    private fun chat() = SemanticsTree.dump(SemanticsTree.find(root, "chat-messages"))

    /**
     * Empty when the list isn't shown, so contains checks read false instead of failing on null.
     */
    private fun list() = SemanticsTree.find(root, "history-list")?.let { SemanticsTree.dump(it) } ?: ""

    private fun openList() {
        assertTrue(SemanticsTree.click(root, "تاریخچه گفتگوها"))
        until { list().contains("selected=") }
    }

    private fun click(target: String, done: () -> Boolean) {
        assertTrue(target, SemanticsTree.click(root, target))
        until(done)
    }

    private fun until(done: () -> Boolean) {
        // At most 100 rounds, each moving the main looper 100 ms of virtual time and sleeping 20
        // ms of real time; about 10 s virtual and 2 s real before the final check, which fails
        // with the whole tree dumped.
        for (i in 0 until 100) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        assertTrue(SemanticsTree.dump(root), done())
    }

    /** The server's answer for the signed-in user. */
    private fun server(method: String, path: String): JSONObject =
        JSONObject(accounts.dispatch(method, "/api/v1/auth/$path", "", token)[1])

    private fun onlyConversation(): JSONObject = server("GET", "history?offset=0").getJSONArray("conversations").getJSONObject(0)

    @Test
    fun openedConversationShowsItsMessagesAndMore() {
        // One conversation of 21 turns, listed by its first question. Opened, it shows turns 0 to
        // 19 and holds turn 20 back until more messages is clicked, so a page here is 20 turns.
        signIn(List(21) { "پرسش $it" })
        openList()
        click("متن مکالمه پرسش 0") { list().contains("شما: پرسش 19") }
        assertFalse(list().contains("شما: پرسش 20"))
        click("پیام‌های بیشتر") { list().contains("شما: پرسش 20") }
        click("بازگشت به فهرست") { list().contains("description=\"حذف پرسش 0\"") }
    }

    @Test
    fun moreConversationsAppendTheNextPage() {
        // 21 one-turn conversations: the first page shows conversation 1 but not 0, so the oldest
        // falls onto a second page; once it is loaded the more button is gone.
        signIn(*Array(21) { listOf("گفتگو $it") })
        openList()
        assertTrue(list().contains("text=\"گفتگو 1\"") && !list().contains("text=\"گفتگو 0\""))
        click("گفتگوهای بیشتر") { list().contains("text=\"گفتگو 0\"") }
        assertFalse(list().contains("گفتگوهای بیشتر"))
    }

    @Test
    fun renameSavesOrCancels() {
        signIn(listOf("سلام"))
        openList()
        click("تغییر نام سلام") { SemanticsTree.find(root, "rename-title") != null }
        assertTrue(SemanticsTree.type(root, "rename-title", "بی‌نام"))
        click("انصراف") { SemanticsTree.find(root, "rename-title") == null }
        // Cancelling sends nothing: the title is still empty on the server; optString also gives
        // empty when the field is absent.
        assertEquals("", onlyConversation().optString("title"))
        click("تغییر نام سلام") { SemanticsTree.find(root, "rename-title") != null }
        assertTrue(SemanticsTree.type(root, "rename-title", "احوالپرسی"))
        click("ذخیره") { list().contains("text=\"احوالپرسی\"") }
        assertEquals("احوالپرسی", onlyConversation().getString("title"))
    }

    @Test
    fun failedRenameIsShown() {
        signIn(listOf("سلام"))
        openList()
        // Deletes the conversation on the server while the list still shows it, so the rename that
        // follows fails and the list shows the error text.
        server("DELETE", "history/" + onlyConversation().getString("session_id"))
        click("تغییر نام سلام") { SemanticsTree.find(root, "rename-title") != null }
        assertTrue(SemanticsTree.type(root, "rename-title", "تازه"))
        click("ذخیره") { list().contains("تغییر نام انجام نشد؛ دوباره تلاش کنید.") }
    }

    @Test
    fun deleteRemovesTheConversation() {
        signIn(listOf("سلام"), listOf("خداحافظ"))
        openList()
        click("حذف سلام") { SemanticsTree.find(root, "حذف گفتگو") != null }
        click("حذف گفتگو") { !list().contains("text=\"سلام\"") }
        assertEquals("خداحافظ", onlyConversation().getString("text_fa"))
    }

    @Test
    fun searchFiltersTheList() {
        signIn(listOf("هوای تهران"), listOf("خبر ورزشی"))
        openList()
        assertTrue(SemanticsTree.type(root, "history-search", "تهران"))
        until { !list().contains("خبر ورزشی") }
        assertTrue(list().contains("text=\"هوای تهران\""))
    }

    @Test
    fun newConversationStartsEmptyAndIsListed() {
        signIn(listOf("سلام"))
        openList()
        // The new conversation closes the list; the question asked next makes a second
        // conversation on the server, and the chat no longer shows the old question.
        click("گفتگوی جدید") { SemanticsTree.find(root, "history-list") == null }
        ask("تازه")
        assertEquals(2, server("GET", "history?offset=0").getJSONArray("conversations").length())
        assertFalse(chat().contains("سلام"))
    }

    @Test
    fun resumedConversationShowsItsMessagesAndTakesTheNextQuestion() {
        signIn(listOf("سلام", "حالت چطور است"))
        ask("دیگری")
        openList()
        click("سلام") { chat().contains("حالت چطور است") }
        assertNull(SemanticsTree.find(root, "history-list"))
        ask("ادامه")
        // Finds the seeded conversation by a percent-encoded search query and fetches it whole.
        // Three messages are the two seeded turns plus the resumed question, so the question asked
        // before resuming went elsewhere.
        val resumed = server("GET", "history/" + server("GET", "history?query=%D8%B3%D9%84%D8%A7%D9%85").getJSONArray("conversations")
            .getJSONObject(0).getString("session_id"))
        assertEquals(3, resumed.getJSONArray("messages").length())
    }
}
