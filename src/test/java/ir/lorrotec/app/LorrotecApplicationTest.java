/*
 * Checks what LorrotecApplication.onCreate restores from the stored session once the in-memory
 * copy in ServiceEpochStore is wiped. A live session comes back whole. An expired session keeps
 * the user and the expiry but drops the token. An unreadable session is erased. The default locale
 * ends up Persian.
 */
package ir.lorrotec.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.JsonObject;
import unnamed.ServiceEpochStore;

@RunWith(RobolectricTestRunner.class)
public class LorrotecApplicationTest {
    private static JsonObject session(long expiresAt) {
        // Session JSON in the form ServiceEpochStore.save takes it, with expires_at in epoch
        // seconds; put here takes the value before the key.
        return new JsonObject().put("u-7", "user_id").put(expiresAt, "expires_at").put("token-1", "access_token");
    }

    /** What onCreate finds after a restart: the in-memory session is gone, the stored one is not. */
    private static LorrotecApplication restart() {
        // Clearing userId, expiresAt and the token imitates a fresh process, so whatever onCreate
        // fills in must come from storage.
        ServiceEpochStore.userId = null;
        ServiceEpochStore.expiresAt = 0;
        ServiceEpochStore.accessToken.setValue("");
        LorrotecApplication app = (LorrotecApplication) RuntimeEnvironment.getApplication();
        app.onCreate();
        return app;
    }

    @Test
    public void savedLoginSurvivesRestart() {
        ServiceEpochStore.save(session(System.currentTimeMillis() / 1000 + 3600));
        restart();
        assertEquals("u-7", ServiceEpochStore.userId);
        assertEquals("token-1", ServiceEpochStore.accessToken.getValue());
    }

    @Test
    public void expiredLoginKeepsUserButNotToken() {
        // Ten seconds before now, so the session has already expired when onCreate reads it.
        long past = System.currentTimeMillis() / 1000 - 10;
        ServiceEpochStore.save(session(past));
        restart();
        assertEquals("u-7", ServiceEpochStore.userId);
        assertEquals(past, ServiceEpochStore.expiresAt);
        assertEquals("", ServiceEpochStore.accessToken.getValue());
    }

    @Test
    public void unreadableSessionIsCleared() {
        LorrotecApplication app = (LorrotecApplication) RuntimeEnvironment.getApplication();
        // Writes a session value under the preferences file and key the app uses, but one it
        // cannot read back as a session.
        app.getSharedPreferences("lorrotec-auth", Context.MODE_PRIVATE).edit().putString("session", "bm90:aXQ=").commit();
        restart();
        assertNull(app.getSharedPreferences("lorrotec-auth", Context.MODE_PRIVATE).getString("session", null));
        assertNull(ServiceEpochStore.userId);
    }

    @Test
    public void appStartsInPersian() {
        restart();
        assertEquals("fa", java.util.Locale.getDefault().getLanguage());
    }
}
