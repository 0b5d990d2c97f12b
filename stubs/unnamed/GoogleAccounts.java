// Stand-in for the account server's Google sign-in (behind AccountServer): google/challenge gives the
// server client id and a fresh nonce; google takes the ID token the device's Credential Manager gave
// (u8) and accepts it when its audience is this client id and its nonce is the one sent, unused.
// The token is unsigned here (the sign-in service is a stand-in): its claims are read, not verified.
package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

final class GoogleAccounts {
    static final String CLIENT_ID = "100000000000-standin.apps.googleusercontent.com";
    private final Set<String> nonces = new HashSet<>();

    JSONObject challenge() throws JSONException {
        String nonce = UUID.randomUUID().toString();
        nonces.add(nonce);
        return new JSONObject().put("client_id", CLIENT_ID).put("nonce", nonce);
    }

    /** The account (e-mail) the request's ID token names, or null when the token or nonce is refused. */
    String verify(JSONObject body) {
        String nonce = body.optString("nonce");
        String[] parts = body.optString("id_token").split("\\.");
        if (!nonces.remove(nonce) || parts.length < 2) {
            return null;
        }
        try {
            JSONObject claims = new JSONObject(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8));
            String email = claims.optString("email");
            return CLIENT_ID.equals(claims.optString("aud")) && nonce.equals(claims.optString("nonce")) && !email.isEmpty()
                    ? email : null;
        } catch (IllegalArgumentException | JSONException e) {
            return null;
        }
    }
}
