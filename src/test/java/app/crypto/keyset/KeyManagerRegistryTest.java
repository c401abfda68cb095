/*
 * Checks that KeyManagerRegistry.createPrimitive builds an AuthenticatedCipher from AES256-GCM key
 * data, which decrypts what it encrypts, and refuses a primitive class the key's manager does not
 * provide.
 */
package app.crypto.keyset;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.crypto.tink.KeyTemplate;
import com.google.crypto.tink.Registry;
import com.google.crypto.tink.aead.AeadConfig;
import com.google.crypto.tink.aead.PredefinedAeadParameters;

import java.security.GeneralSecurityException;

import org.junit.Test;

import proto.KeyDataProto;

public class KeyManagerRegistryTest {
    @Test
    public void makesOnlyTheManagersPrimitiveClass() throws Exception {
        AeadConfig.register();
        // AeadConfig.register must come first so that Registry.newKeyData can make AES-GCM key
        // data.
        KeyDataProto keyData = new KeyDataProto(Registry.newKeyData(KeyTemplate.createFrom(PredefinedAeadParameters.AES256_GCM)));
        AuthenticatedCipher cipher = (AuthenticatedCipher) KeyManagerRegistry.createPrimitive(keyData, AuthenticatedCipher.class);
        byte[] sealed = cipher.encrypt(new byte[] {7, 8}, new byte[0]);
        assertArrayEquals(new byte[] {7, 8}, cipher.decrypt(sealed, new byte[0]));
        // The same key data asked for a Signer fails, with a message that starts with the class
        // name.
        String message = assertThrows(GeneralSecurityException.class,
                () -> KeyManagerRegistry.createPrimitive(keyData, Signer.class)).getMessage();
        assertTrue(message, message.startsWith("Primitive type app.crypto.keyset.Signer not supported by key manager"));
    }
}
