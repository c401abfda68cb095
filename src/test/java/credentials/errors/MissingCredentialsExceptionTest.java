/*
 * Checks how MissingCredentialsException picks its message from its mode argument: modes 1 and 7
 * replace a null text with a fixed default, while mode 2 keeps the given text and rejects null
 * with a NullPointerException.
 */
package credentials.errors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class MissingCredentialsExceptionTest {
    @Test
    public void modeOneDefaultsTheTextAndModeTwoRequiresIt() {
        assertEquals("The provider could not provide credentials or required configuration was not set",
                new MissingCredentialsException(null, 1).getMessage());
        assertEquals("The provider could not provide credentials or required configuration was not set",
                new MissingCredentialsException(null, 7).getMessage());
        assertEquals("no pool", new MissingCredentialsException("no pool", 2).getMessage());
        assertThrows(NullPointerException.class, () -> new MissingCredentialsException(null, 2));
    }
}
