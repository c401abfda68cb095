/*
 * Checks ClientRegistry.getClient, which returns a registered client that accepts the key URI and
 * otherwise throws GeneralSecurityException whose message names the URI.
 */
package app.crypto.keyset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.security.GeneralSecurityException;
import java.util.Locale;

import org.junit.Test;

public class ClientRegistryTest {
    @Test
    public void findsTheClientThatSupportsTheUri() throws Exception {
        String uri = "aws-kms://key";
        assertEquals("No KMS client does support: " + uri,
                assertThrows(GeneralSecurityException.class, () -> ClientRegistry.getClient(uri)).getMessage());
        RemoteKeyClient keystore = keyUri -> keyUri.toLowerCase(Locale.US).startsWith("android-keystore://");
        RemoteKeyClient aws = keyUri -> keyUri.startsWith("aws-kms://");
        ClientRegistry.clients.add(keystore);
        ClientRegistry.clients.add(aws);
        try {
            assertSame(keystore, ClientRegistry.getClient("Android-Keystore://master"));
            assertSame(aws, ClientRegistry.getClient(uri));
            assertThrows(GeneralSecurityException.class, () -> ClientRegistry.getClient("gcp-kms://key"));
        } finally {
            ClientRegistry.clients.remove(keystore);
            ClientRegistry.clients.remove(aws);
        }
    }
}
