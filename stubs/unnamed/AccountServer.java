// Stand-in for the app's account server (the API under /api/v1/auth/), on OkHttp's MockWebServer: a
// phone asks for a code (otp/request), which is "sent" by SMS (kept in sentSms), the code is verified
// (otp/verify) for a session, and me answers for a valid session. It keeps its users, challenges and
// sessions; runs point the app at it through the base-URL setting.
package unnamed;

import java.io.IOException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONException;
import org.json.JSONObject;

public final class AccountServer extends Dispatcher {
    private static final String PREFIX = "/api/v1/auth/";

    public final MockWebServer server = new MockWebServer();
    /** Each SMS sent: the phone and the text. */
    public final List<String[]> sentSms = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    /** challenge id → {phone, code} */
    private final Map<String, String[]> challenges = new HashMap<>();
    /** phone → user id */
    private final Map<String, String> users = new HashMap<>();
    /** access token → user id */
    private final Map<String, String> sessions = new HashMap<>();

    /** Starts the server; the app's base URL is then server.url("/"). */
    public AccountServer start() throws IOException {
        server.setDispatcher(this);
        server.start();
        return this;
    }

    @Override
    public synchronized MockResponse dispatch(RecordedRequest request) {
        String path = request.getPath() == null ? "" : request.getPath();
        if (!path.startsWith(PREFIX)) {
            return error(404, "not_found");
        }
        path = path.substring(PREFIX.length());
        try {
            switch (path) {
                case "otp/request":
                    return requestCode(new JSONObject(request.getBody().readUtf8()));
                case "otp/verify":
                    return verify(new JSONObject(request.getBody().readUtf8()));
                case "me":
                    return me(request.getHeader("Authorization"));
                default:
                    return error(404, "not_found");
            }
        } catch (JSONException e) {
            return error(400, "invalid_request");
        }
    }

    private MockResponse requestCode(JSONObject body) throws JSONException {
        String phone = body.optString("phone", "").trim();
        if (phone.isEmpty()) {
            return error(400, "phone_required");
        }
        String code = String.format("%06d", random.nextInt(1_000_000));
        String challengeId = UUID.randomUUID().toString();
        challenges.put(challengeId, new String[]{phone, code});
        sentSms.add(new String[]{phone, code});
        return json(200, new JSONObject().put("challenge_id", challengeId).put("resend_after", 60));
    }

    private MockResponse verify(JSONObject body) throws JSONException {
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

    private MockResponse me(String authorization) throws JSONException {
        String token = authorization != null && authorization.startsWith("Bearer ") ? authorization.substring(7) : "";
        String userId = sessions.get(token);
        if (userId == null) {
            return error(401, "not_signed_in");
        }
        return json(200, new JSONObject().put("user_id", userId));
    }

    private static MockResponse error(int code, String detail) {
        try {
            return json(code, new JSONObject().put("detail", detail));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static MockResponse json(int code, JSONObject body) {
        return new MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json")
                .setBody(body.toString());
    }
}
