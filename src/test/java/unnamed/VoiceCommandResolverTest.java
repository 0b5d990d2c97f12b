/*
 * Parses a spoken alarm command with IntentParser and resolves it through a VoiceCommandResolver
 * built over the Robolectric application. The test unwraps the result through ReadyState,
 * SystemAction and SetAlarm to check hour 7 and minutes 30. Because handleRequest is a suspend
 * call, Java runs it through BuildersKt.runBlocking.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A spoken device command resolves to the action the controller runs: "set an alarm at 7:30" to SET_ALARM 7:30. */
@RunWith(RobolectricTestRunner.class)
public class VoiceCommandResolverTest {
    @Test
    public void spokenAlarmTimeResolvesToSetAlarm() throws InterruptedException {
        VoiceCommandResolver resolver = new VoiceCommandResolver(new ActionEnvironment(RuntimeEnvironment.getApplication()));
        Request command = IntentParser.parseDirectCommand("\u0633\u0627\u0639\u062a 7:30 \u0622\u0644\u0627\u0631\u0645 \u0628\u0630\u0627\u0631");
        // The lambda passes runBlocking's continuation straight to handleRequest. Each later cast
        // fails the test if a different result or action type comes back.
        ResolveResult result = (ResolveResult) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> resolver.handleRequest(command, continuation));
        SetAlarm alarm = (SetAlarm) ((SystemAction) ((ReadyState) result).action).request;
        assertEquals(7, alarm.hour);
        assertEquals(30, alarm.minutes);
    }
}
