package app.crypto.keyset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.security.GeneralSecurityException;

import org.junit.Test;

public class ClientRegistryTest {
    @Test
    public void findsTheKeystoreClientAndNoOther() throws Exception {
        String uri = "aws-kms://key";
        assertEquals("No KMS client does support: " + uri,
                assertThrows(GeneralSecurityException.class, () -> ClientRegistry.getClient(uri)).getMessage());
        RemoteKeyClient client = new RemoteKeyClient() {
        };
        ClientRegistry.clients.add(client);
        try {
            assertSame(client, ClientRegistry.getClient("Android-Keystore://master"));
            assertThrows(GeneralSecurityException.class, () -> ClientRegistry.getClient(uri));
        } finally {
            ClientRegistry.clients.remove(client);
        }
    }
}
