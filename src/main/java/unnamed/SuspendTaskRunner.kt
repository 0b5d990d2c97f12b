/*
 * Suspend helpers that call the API and either write the result into Compose state or hand off to
 * a finish callback. Two private helpers pass parameter updates to a bc3 control.
 */
package unnamed

import org.json.JSONTokener
import android.content.Context
import android.os.Build
import android.util.Log
import androidx.compose.runtime.MutableState
import java.util.LinkedHashMap

internal suspend fun fetchHistory(session: JsonObject, history: MutableState<JsonObject?>) {
    history.value = ApiClient.request("history/${session.getString("session_id")}") as JsonObject
}

internal suspend fun loadMoreConversations(
    loaded: JsonArray,
    conversations: MutableState<JsonArray?>,
    status: MutableState<String?>
) {
    // The offset is the number of items already loaded, so with 20 held the next page starts at
    // 20. New items are appended to loaded in place.
    val more = (ApiClient.request("history?offset=${loaded.items.size}") as JsonObject)
        .getArray("conversations")
    val items = more.items
    for (i in 0 until items.size) loaded.put(more.get(i))
    // Publish a fresh copy so observers see a new instance.
    conversations.value = JsonArray(JSONTokener(loaded.toString()))
    // An empty page means nothing is left to load.
    if (items.size == 0) status.value = "همهٔ گفتگوها نمایش داده شدند."
}

internal suspend fun signInAndFinish(context: Context, error: MutableState<String?>, onFinish: () -> Unit) {
    SignInHelper.signIn(context) { error.value = it }
    // Runs once signIn returns; an exception thrown from it skips onFinish.
    onFinish()
}

internal suspend fun verifyOtp(challengeId: MutableState<String>, code: String, onFinish: () -> Unit) {
    val body = JsonObject().apply {
        put(challengeId.value, "challenge_id")
        put(code, "code")
        put("${Build.MANUFACTURER} ${Build.MODEL}", "device")
    }
    // The verify reply is saved before onFinish runs.
    ServiceEpochStore.save(ApiClient.request("otp/verify", body) as JsonObject)
    onFinish()
}

private suspend fun updateDefaultConfig(control: bc3, parameters: Map<*, *>, tags: ParameterOptions): Any? =
    control.l(ParameterMode.DEFAULT, parameters, tags)

private suspend fun updateCamera2Config(control: bc3, config: nw, tags: Map<*, *>): Any? {
    if (vr1.E("CXCP", 3)) {
        Log.d("CXCP", "UseCaseCameraRequestControlImpl#updateCamera2ConfigAsync")
    }
    val builder = mw(0.toByte())
    builder.b(config)
    // The tags are copied into a new LinkedHashMap, so later changes to the caller's map do not
    // alter the stored entry.
    control.k.put(ParameterMode.CAMERA2_CAMERA_CONTROL, wb3(builder, LinkedHashMap(tags), null, 12))
    return control.m(bc3.j(control.k), null)
}
