// Stand-in for the app's account server (the API under /api/v1/auth/), behind LocalServer: a
// phone asks for a code (otp/request), which is "sent" by SMS (kept in sentSms), the code is verified
// (otp/verify) for a session, me answers for a valid session, health/ready reports it ready,
// execution/capabilities gives the cloud path, and history pages through the user's conversations;
// HistoryRoutes answers for one conversation (messages, rename, delete, resume) and the search.
// It keeps its users, challenges, sessions and conversations (those the assistant stream answers).
package unnamed;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public final class AccountServer {
    private static final String PREFIX = "/api/v1/auth/";

    /** Each SMS sent: the phone and the text. */
    public final List<String[]> sentSms = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    /** challenge id → {phone, code} */
    private final Map<String, String[]> challenges = new HashMap<>();
    /** phone → user id */
    private final Map<String, String> users = new HashMap<>();
    /** access token → user id */
    private final Map<String, String> sessions = new HashMap<>();
    /** user id → conversations, oldest first */
    private final Map<String, List<JSONObject>> conversations = new HashMap<>();
    /** A conversation's messages, rename, delete and resume, and the search, on the user's conversations. */
    private final HistoryRoutes historyRoutes = new HistoryRoutes();

    private final GoogleAccounts google = new GoogleAccounts();

    /** The status code and JSON body answering one request. */
    synchronized String[] dispatch(String method, String path, String body, String authorization) {
        String rest = path.startsWith(PREFIX) ? path.substring(PREFIX.length()) : "";
        try {
            if (path.equals("/health/ready")) {
                return health();
            }
            if (path.equals("/api/v1/execution/capabilities")) {
                return capabilities();
            }
            if (rest.startsWith("history/") || rest.startsWith("history?query=")) {
                String userId = userOf(authorization);
                return userId == null ? error(401, "not_signed_in")
                        : historyRoutes.dispatch(method, rest, body, conversations.computeIfAbsent(userId, id -> new ArrayList<>()));
            }
            if (rest.equals("history") || rest.startsWith("history?")) {
                return history(authorization, rest);
            }
            switch (rest) {
                case "otp/request":
                    return requestCode(new JSONObject(body));
                case "otp/verify":
                    return verify(new JSONObject(body));
                case "me":
                    return me(authorization);
                case "google/challenge":
                    return json(200, google.challenge());
                case "google":
                    return googleSession(google.verify(new JSONObject(body)));
                default:
                    return error(404, "not_found");
            }
        } catch (JSONException e) {
            return error(400, "invalid_request");
        }
    }

    private String[] requestCode(JSONObject body) throws JSONException {
        String phone = body.optString("phone", "").trim();
        if (phone.isEmpty()) {
            return error(400, "phone_required");
        }
        String code = String.format(java.util.Locale.ROOT, "%06d", random.nextInt(1_000_000));
        String challengeId = UUID.randomUUID().toString();
        challenges.put(challengeId, new String[]{phone, code});
        sentSms.add(new String[]{phone, code});
        return json(200, new JSONObject().put("challenge_id", challengeId).put("resend_after", 60));
    }

    private String[] verify(JSONObject body) throws JSONException {
        String[] challenge = challenges.get(body.optString("challenge_id"));
        if (challenge == null || !challenge[1].equals(body.optString("code"))) {
            return error(400, "invalid_code");
        }
        challenges.remove(body.optString("challenge_id"));
        String userId = users.get(challenge[0]);
        if (userId == null) {
            userId = "u-" + (users.size() + 1);
            users.put(challenge[0], userId);
        }
        String token = UUID.randomUUID().toString();
        sessions.put(token, userId);
        return json(200, new JSONObject().put("access_token", token).put("user_id", userId)
                .put("expires_at", System.currentTimeMillis() / 1000 + 30L * 24 * 3600));
    }

    /** A session for the Google account the token named (its own user), or 401 for a refused token. */
    private String[] googleSession(String account) throws JSONException {
        if (account == null) {
            return error(401, "invalid_token");
        }
        String userId = users.computeIfAbsent("google:" + account, key -> "u-" + (users.size() + 1));
        String token = UUID.randomUUID().toString();
        sessions.put(token, userId);
        return json(200, new JSONObject().put("access_token", token).put("user_id", userId)
                .put("expires_at", System.currentTimeMillis() / 1000 + 30L * 24 * 3600));
    }

    private String[] me(String authorization) throws JSONException {
        String userId = userOf(authorization);
        if (userId == null) {
            return error(401, "not_signed_in");
        }
        return json(200, new JSONObject().put("user_id", userId));
    }

    /**
     * The execution path: answers come from this machine's servers (the cloud path); realtime voice
     * as -Dapp.capabilities names it (native_speech_to_speech|minimax_pipeline; supports_vision gives the MiniMax line vision).
     */
    private static String[] capabilities() throws JSONException {
        return json(200, new JSONObject().put("path", "cloud").put("native_speech_to_speech", capable("native_speech_to_speech"))
                .put("minimax_pipeline", capable("minimax_pipeline")));
    }

    /** Whether -Dapp.capabilities (names joined by |) offers this capability. */
    static boolean capable(String name) {
        return java.util.Arrays.asList(System.getProperty("app.capabilities", "").split("\\|")).contains(name);
    }

    /** The user a bearer token is a session of, or null. */
    public synchronized String userOf(String authorization) {
        return sessions.get(authorization != null && authorization.startsWith("Bearer ") ? authorization.substring(7) : "");
    }

    /** Keeps a conversation the user started (its first question) and each question with its answer, for history. */
    public synchronized void addConversation(String userId, String sessionId, String question, String answer, String inputType)
            throws JSONException {
        historyRoutes.addMessage(sessionId, question, answer, inputType);
        addConversation(userId, sessionId, question);
    }

    /** Keeps a conversation the user started (its first question), for history. */
    public synchronized void addConversation(String userId, String sessionId, String question) throws JSONException {
        List<JSONObject> own = conversations.computeIfAbsent(userId, id -> new ArrayList<>());
        for (JSONObject conversation : own) {
            if (sessionId.equals(conversation.optString("session_id"))) {
                return;
            }
        }
        own.add(new JSONObject().put("session_id", sessionId).put("text_fa", question).put("mode", "chat"));
    }

    /** The server's readiness (the settings' connection test): this server is ready once started. */
    private static String[] health() throws JSONException {
        return json(200, new JSONObject().put("status", "ok").put("provider", "stand-in"));
    }

    /** The signed-in user's conversations, newest first, 20 from offset. */
    private String[] history(String authorization, String path) throws JSONException {
        String userId = userOf(authorization);
        if (userId == null) {
            return error(401, "not_signed_in");
        }
        int offset = 0;
        int at = path.indexOf("offset=");
        if (at >= 0) {
            try {
                offset = Math.max(0, Integer.parseInt(path.substring(at + 7).split("&")[0]));
            } catch (NumberFormatException e) {
                return error(400, "invalid_offset");
            }
        }
        List<JSONObject> own = new ArrayList<>(conversations.getOrDefault(userId, new ArrayList<>()));
        java.util.Collections.reverse(own);
        org.json.JSONArray page = new org.json.JSONArray();
        for (int i = offset; i < Math.min(own.size(), offset + 20); i++) {
            page.put(own.get(i));
        }
        return json(200, new JSONObject().put("conversations", page).put("has_more", offset + 20 < own.size()));
    }

    private static String[] error(int code, String detail) {
        try {
            return json(code, new JSONObject().put("detail", detail));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String[] json(int code, JSONObject body) {
        return new String[]{Integer.toString(code), body.toString()};
    }
}
