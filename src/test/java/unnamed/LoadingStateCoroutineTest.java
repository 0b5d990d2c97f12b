/*
 * Runs LoadingStateCoroutine to completion with a client call that always throws, then returns
 * what the first holder was left with and checks that the second ended false.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import androidx.compose.runtime.SnapshotStateKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;

public class LoadingStateCoroutineTest {
    /** A server refusal shows the server's own message; any other failure the generic one; loading ends. */
    @Test
    public void failedCallShowsServerDetailOrGenericMessage() throws Exception {
        assertEquals("کد وارد شده درست نیست.", run(new HttpStatusException("کد وارد شده درست نیست.", 400)));
        assertEquals("ارتباط با سرور برقرار نشد.", run(new IllegalStateException("socket closed")));
    }

    /**
     * Each case builds fresh holders, the first starting null and the second true, so the
     * assertions see only what this one run wrote.
     */
    private static Object run(Exception failure) throws Exception {
        j62 message = new j62(null, SnapshotStateKt.structuralEqualityPolicy());
        j62 loading = new j62(true, SnapshotStateKt.structuralEqualityPolicy());
        Function1<Object, Object> client = continuation -> {
            // sneaky lets the failure leave the lambda unwrapped, even though Function1.invoke
            // declares no checked exceptions.
            throw LoadingStateCoroutineTest.<RuntimeException>sneaky(failure);
        };
        // runBlocking drives the coroutine on the test thread, so both holders hold their final
        // values by the next line.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> new LoadingStateCoroutine(client, message, loading, null, (byte) 0).invoke(scope, continuation));
        assertEquals(false, loading.getValue());
        return message.getValue();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneaky(Throwable t) throws T {
        throw (T) t;
    }
}
