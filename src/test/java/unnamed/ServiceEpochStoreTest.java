/*
 * Checks that ServiceEpochStore.setToken clears the stored session only when given the token that
 * session holds.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ServiceEpochStoreTest {
    @Test
    public void refusedTokenDropsOnlyTheSessionThatSentIt() {
        ServiceEpochStore.appContext = RuntimeEnvironment.getApplication();
        // JsonObject.put takes the value first and the key second; expires_at is an hour from now,
        // in seconds.
        ServiceEpochStore.save(new JsonObject().put("u-1", "user_id")
            .put(System.currentTimeMillis() / 1000 + 3600, "expires_at").put("new-token", "access_token"));
        // A 401 to a request sent with an older token leaves the newer session alone.
        ServiceEpochStore.setToken("old-token");
        assertEquals("new-token", ServiceEpochStore.getToken());
        ServiceEpochStore.setToken("new-token");
        // Passing the current token empties it, and getToken then returns "".
        assertEquals("", ServiceEpochStore.getToken());
    }
}
