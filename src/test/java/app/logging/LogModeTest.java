/*
 * Checks log modes as flags: the with-body modes include their plain modes but not the reverse,
 * modes compare and hash by their flags, and a custom mode prints the named modes it holds.
 */
package app.logging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.HashSet;
import java.util.List;

import org.junit.Test;

public class LogModeTest {
    @Test
    public void modesIncludeTheirBitsAndCompareByFlags() {
        assertTrue(LogRequestWithBodyMode.INSTANCE.includes(LogRequestMode.INSTANCE));
        assertFalse(LogRequestMode.INSTANCE.includes(LogRequestWithBodyMode.INSTANCE));
        assertTrue(LogResponseWithBodyMode.INSTANCE.includes(LogResponseMode.INSTANCE));
        assertFalse(LogResponseWithBodyMode.INSTANCE.includes(LogRequestMode.INSTANCE));
        assertTrue(DefaultMode.INSTANCE.includes(DefaultMode.INSTANCE));
        // CustomLogMode(1) has the same flags as LogRequestMode, so the two are equal and hash
        // alike, as the HashSet lookup shows; 5 is different.
        assertEquals(LogRequestMode.INSTANCE, new CustomLogMode(1));
        assertNotEquals(LogRequestMode.INSTANCE, new CustomLogMode(5));
        assertTrue(new HashSet<>(List.of(LogRequestMode.INSTANCE)).contains(new CustomLogMode(1)));
    }

    @Test
    public void customModesListTheNamedModesTheyHold() {
        // Named modes are joined with '|'; flags 0 match none and give an empty string.
        assertEquals("LogRequest|LogRequestWithBody|LogResponse", new CustomLogMode(7).toString());
        assertEquals("", new CustomLogMode(0).toString());
    }
}
