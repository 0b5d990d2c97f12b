/*
 * Checks Ranges.parseResult on a final recognizer result that carries per-word confidences, and on
 * a partial one.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class VoskResultTest {
    @Test
    public void readingsCarryTheWordsConfidenceMeanAndLowest() {
        // Confidence is the mean of 1.0 and 0.6, which is 0.8, and score is the lowest of them,
        // 0.6. The partial reading below has no result array, so its confidence is null.
        RecognitionResult done = Ranges.parseResult("{\"result\":[{\"conf\":1.0,\"word\":\"\u0647\u06cc\"},"
            + "{\"conf\":0.6,\"word\":\"\u0686\u0634\u0645\"}],\"text\":\"\u0647\u06cc \u0686\u0634\u0645\"}", true);
        assertEquals("\u0647\u06cc \u0686\u0634\u0645", done.text);
        assertTrue(done.isFinal);
        assertEquals(0.8, done.confidence, 1e-9);
        assertEquals(0.6, done.score, 1e-9);
        RecognitionResult partial = Ranges.parseResult("{\"partial\":\"\u0686\u0634\u0645\"}", false);
        assertEquals("\u0686\u0634\u0645", partial.text);
        assertFalse(partial.isFinal);
        assertNull(partial.confidence);
    }
}
