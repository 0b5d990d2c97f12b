// Stand-in for the account server's conversation routes, handed on by AccountServer: a conversation's
// messages (GET history/{id}, paged by offset and limit), its new title (PATCH history/{id}), its
// removal (DELETE history/{id}), its resumption (POST history/{id}/resume, which makes it the newest),
// and the search of the user's conversations (history?query=Q&offset=N). It keeps each conversation's
// messages as the assistant stream answered them.
package unnamed;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class HistoryRoutes {
    private static final int PAGE = 20;
    /** session id → its messages, oldest first */
    private final Map<String, List<JSONObject>> messages = new HashMap<>();

    /** Keeps one answered question of a conversation. */
    void addMessage(String sessionId, String question, String answer, String inputType) throws JSONException {
        List<JSONObject> own = messages.computeIfAbsent(sessionId, id -> new ArrayList<>());
        own.add(new JSONObject().put("id", sessionId + ":" + (own.size() + 1)).put("question", question).put("answer", answer)
                .put("metadata", new JSONObject().put("type", inputType.isEmpty() ? "TEXT" : inputType)));
    }

    /** One request on history/...: rest is the path after the auth prefix; own the user's conversations, oldest first. */
    String[] dispatch(String method, String rest, String body, List<JSONObject> own) throws JSONException {
        int question = rest.indexOf('?');
        String path = question < 0 ? rest : rest.substring(0, question);
        Map<String, String> query = parameters(question < 0 ? "" : rest.substring(question + 1));
        if (path.equals("history")) {
            return search(query, own);
        }
        String[] parts = path.split("/");
        JSONObject conversation = null;
        for (JSONObject candidate : own) {
            if (parts.length > 1 && parts[1].equals(candidate.optString("session_id"))) {
                conversation = candidate;
            }
        }
        if (conversation == null || parts.length > 3 || (parts.length == 3 && !parts[2].equals("resume"))) {
            return answer(404, new JSONObject().put("detail", "not_found"));
        }
        String id = parts[1];
        if (parts.length == 3 && method.equals("POST")) {
            own.remove(conversation);
            own.add(conversation);
            return answer(200, new JSONObject().put("session_id", id));
        }
        switch (parts.length == 2 ? method : "") {
            case "GET":
                return page(conversation, query);
            case "PATCH": {
                String title = new JSONObject(body.isEmpty() ? "{}" : body).optString("title", "").trim();
                if (title.isEmpty()) {
                    return answer(400, new JSONObject().put("detail", "title_required"));
                }
                conversation.put("title", title);
                return answer(200, new JSONObject().put("session_id", id).put("title", title));
            }
            case "DELETE":
                own.remove(conversation);
                messages.remove(id);
                return answer(200, new JSONObject().put("session_id", id).put("deleted", true));
            default:
                return answer(405, new JSONObject().put("detail", "method_not_allowed"));
        }
    }

    /** A page of a conversation's messages: limit (20 unless given) from offset. */
    private String[] page(JSONObject conversation, Map<String, String> query) throws JSONException {
        int offset;
        int limit;
        try {
            offset = Math.max(0, Integer.parseInt(query.getOrDefault("offset", "0")));
            limit = Math.max(1, Integer.parseInt(query.getOrDefault("limit", Integer.toString(PAGE))));
        } catch (NumberFormatException e) {
            return answer(400, new JSONObject().put("detail", "invalid_page"));
        }
        String id = conversation.optString("session_id");
        List<JSONObject> all = messages.getOrDefault(id, Collections.emptyList());
        JSONArray page = new JSONArray();
        for (int i = offset; i < Math.min(all.size(), offset + limit); i++) {
            page.put(all.get(i));
        }
        int next = offset + page.length();
        return answer(200, new JSONObject().put("session_id", id).put("text_fa", conversation.optString("text_fa"))
                .put("title", conversation.optString("title", "")).put("messages", page)
                .put("has_more", next < all.size()).put("next_offset", next));
    }

    /** The user's conversations, newest first, whose title, text or messages hold the query; 20 from offset. */
    private String[] search(Map<String, String> query, List<JSONObject> own) throws JSONException {
        String wanted = query.getOrDefault("query", "").trim().toLowerCase(Locale.ROOT);
        int offset;
        try {
            offset = Math.max(0, Integer.parseInt(query.getOrDefault("offset", "0")));
        } catch (NumberFormatException e) {
            return answer(400, new JSONObject().put("detail", "invalid_offset"));
        }
        List<JSONObject> found = new ArrayList<>();
        for (int i = own.size() - 1; i >= 0; i--) {
            JSONObject conversation = own.get(i);
            StringBuilder text = new StringBuilder(conversation.optString("text_fa")).append('\n').append(conversation.optString("title"));
            for (JSONObject message : messages.getOrDefault(conversation.optString("session_id"), Collections.emptyList())) {
                text.append('\n').append(message.optString("question")).append('\n').append(message.optString("answer"));
            }
            if (text.toString().toLowerCase(Locale.ROOT).contains(wanted)) {
                found.add(conversation);
            }
        }
        JSONArray page = new JSONArray();
        for (int i = offset; i < Math.min(found.size(), offset + PAGE); i++) {
            page.put(found.get(i));
        }
        return answer(200, new JSONObject().put("conversations", page).put("has_more", offset + PAGE < found.size()));
    }

    /** The query's parameters, form-decoded. */
    private static Map<String, String> parameters(String query) {
        Map<String, String> values = new HashMap<>();
        for (String pair : query.split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0) {
                values.put(pair.substring(0, equals), URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
            }
        }
        return values;
    }

    private static String[] answer(int code, JSONObject body) {
        return new String[]{Integer.toString(code), body.toString()};
    }
}
