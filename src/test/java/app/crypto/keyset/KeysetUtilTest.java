/*
 * Checks KeysetUtil's reading, writing and parsing. write encrypts a keyset with a cipher and the
 * associated data AD and saves it as hex under "k" in SharedPreferences; stored decodes that hex
 * into a stream for readKeyset. Reading needs the same associated data, empty keysets and empty
 * streams are refused, and parameter bytes parse either to known parameters or to
 * LegacyParameters, both of which serialise back to the bytes they came from.
 */
package app.crypto.keyset;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import com.google.crypto.tink.CleartextKeysetHandle;
import com.google.crypto.tink.KeyTemplates;
import com.google.crypto.tink.KeysetHandle;
import com.google.crypto.tink.TinkProtoParametersFormat;
import com.google.crypto.tink.aead.AeadConfig;
import com.google.crypto.tink.aead.PredefinedAeadParameters;
import com.google.crypto.tink.proto.KeyTemplate;
import com.google.crypto.tink.proto.Keyset;
import com.google.crypto.tink.subtle.Hex;

import java.io.ByteArrayInputStream;
import java.security.GeneralSecurityException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import params.SerializableParameters;
import prefs.PrefsKeysetWriter;
import proto.KeyDataProto;
import proto.KeysetProto;
import registry.LegacyParameters;
import stream.StreamSource;

@RunWith(RobolectricTestRunner.class)
public class KeysetUtilTest {
    private static final byte[] AD = {1, 2};
    /**
     * Robolectric's application gives real SharedPreferences, so what the writer commits can be
     * read back.
     */
    private final SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("keys", 0);

    /**
     * Registers the AEAD key types before generating a fresh AES128-GCM keyset.
     */
    private static Keyset newKeyset() throws Exception {
        AeadConfig.register();
        return CleartextKeysetHandle.getKeyset(KeysetHandle.generateNew(KeyTemplates.get("AES128_GCM")));
    }

    private static AuthenticatedCipher newCipher() throws Exception {
        // The cipher wraps the first key of a separate fresh keyset, so the stored keyset is
        // encrypted with a key of its own.
        KeyDataProto keyData = new KeyDataProto(newKeyset().getKey(0).getKeyData());
        return (AuthenticatedCipher) KeyManagerRegistry.createPrimitive(keyData, AuthenticatedCipher.class);
    }

    private StreamSource stored() {
        return new StreamSource(new ByteArrayInputStream(Hex.decode(prefs.getString("k", null))));
    }

    private void write(Keyset keyset, AuthenticatedCipher cipher) throws Exception {
        KeysetUtil.writeKeyset(KeysetContainer.fromKeyset(new KeysetProto(keyset)), new PrefsKeysetWriter(prefs.edit(), "k"), cipher, AD);
    }

    @Test
    public void writtenKeysetReadsBackOnlyWithItsAssociatedData() throws Exception {
        Keyset keyset = newKeyset();
        AuthenticatedCipher cipher = newCipher();
        write(keyset, cipher);
        // Reading with the same cipher and AD gives back a keyset equal to the one written.
        assertEquals(keyset, KeysetUtil.readKeyset(stored(), cipher, AD).keyset.message);
        // Other associated data, {3}, fails to decrypt and throws.
        assertThrows(GeneralSecurityException.class, () -> KeysetUtil.readKeyset(stored(), cipher, new byte[] {3}));
    }

    @Test
    public void emptyKeysetsAreRefused() throws Exception {
        AuthenticatedCipher cipher = newCipher();
        // The default Keyset has no keys: writing it works, but reading refuses it as "empty
        // keyset".
        write(Keyset.getDefaultInstance(), cipher);
        assertEquals("empty keyset", assertThrows(GeneralSecurityException.class,
                () -> KeysetUtil.readKeyset(stored(), cipher, AD)).getMessage());
        // A stream with no bytes at all gives the same message.
        StreamSource nothing = new StreamSource(new ByteArrayInputStream(new byte[0]));
        assertEquals("empty keyset", assertThrows(GeneralSecurityException.class,
                () -> KeysetUtil.readKeyset(nothing, cipher, AD)).getMessage());
    }

    @Test
    public void templatesParseToParametersAndBack() throws Exception {
        AeadConfig.register();
        byte[] aesGcm = TinkProtoParametersFormat.serialize(PredefinedAeadParameters.AES128_GCM);
        // Serialised predefined parameters parse to SerializableParameters holding equal
        // parameters, not to LegacyParameters.
        KeysetState parsed = KeysetUtil.parseKeyset(aesGcm);
        assertFalse(parsed instanceof LegacyParameters);
        assertEquals(PredefinedAeadParameters.AES128_GCM, ((SerializableParameters) parsed).parameters);
        assertArrayEquals(aesGcm, KeysetUtil.getSerializedKeyset((SerializableParameters) parsed));

        // A template with a type URL no manager knows still parses, as LegacyParameters that keep
        // its bytes.
        byte[] unknown = KeyTemplate.newBuilder().setTypeUrl("type.googleapis.com/Unknown").build().toByteArray();
        KeysetState legacy = KeysetUtil.parseKeyset(unknown);
        assertTrue(legacy instanceof LegacyParameters);
        assertArrayEquals(unknown, KeysetUtil.getSerializedKeyset((SerializableParameters) legacy));

        // Bytes that are not a valid proto message throw "Failed to parse proto".
        assertEquals("Failed to parse proto", assertThrows(GeneralSecurityException.class,
                () -> KeysetUtil.parseKeyset(new byte[] {10, 5})).getMessage());
    }
}
