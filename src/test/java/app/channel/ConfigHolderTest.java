/*
 * Checks that ConfigHolder.getConfig returns an ObjectResult, and that a second thread gets the
 * same object as the test thread.
 */
package app.channel;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ConfigHolderTest {
    @Test
    public void everyCallerSharesOneLazilyMadeConfig() throws Exception {
        Object[] fromThread = new Object[1];
        Thread other = new Thread(() -> fromThread[0] = ConfigHolder.getConfig());
        other.start();
        other.join();
        assertSame(fromThread[0], ConfigHolder.getConfig());
        assertTrue(ConfigHolder.getConfig() instanceof ObjectResult);
    }
}
