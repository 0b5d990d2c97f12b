package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** A camera request stays active until it is finished; a finish for an older request changes nothing. */
public class NetworkPolicyTest {
    @Test
    public void onlyTheCurrentRequestCanBeFinished() {
        NetworkPolicy policy = new NetworkPolicy();
        policy.lastRequestId = 2L;
        policy.state.setValue(new StoredState(2L, 5L));
        assertEquals(2L, policy.version());
        assertTrue(policy.isActive(2L));

        policy.finish(1L, "stale");
        assertTrue(policy.isActive(2L));

        policy.finish(2L, "no camera");
        assertFalse(policy.isActive(2L));
        assertEquals("no camera", ((StoredState) policy.state.getValue()).message);
        // The screens' camera session follows: a request ended with a message is a failed camera showing it.
        CameraSessionState session = (CameraSessionState) policy.stateFlow.getValue();
        assertEquals(CameraStatus.Failed, session.status);
        assertEquals(2L, session.frameId);
        assertEquals("no camera", session.errorText);
    }
}
