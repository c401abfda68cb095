/*
 * Moves keysets between bytes, protobuf messages and stored form. parseKeyset turns serialized
 * key-template bytes into a state object and falls back to a legacy wrapper when no parser is
 * registered for the type URL. getSerializedKeyset reverses this, returning the wrapper's own
 * proto bytes or asking the global registry to serialize. readKeyset and writeKeyset use an
 * authenticated cipher with associated data, either to decrypt a keyset read from a stream or to
 * encrypt one and commit it as text to a preferences editor.
 */
package app.crypto.keyset;

import bytes.ByteSequence;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.MessageBuilder;

import encoding.TextCodec;

import params.SerializableParameters;

import prefs.PrefsKeysetWriter;

import proto.EncryptedKeysetProto;
import proto.KeyTemplateProto;
import proto.KeysetProto;

import registry.AsciiUtil;
import registry.LegacyParameters;
import registry.MutableRegistry;
import registry.ParserIndex;
import registry.ProtoSerialization;
import registry.RegistrySnapshot;

import stream.StreamSource;

import java.io.IOException;
import java.security.GeneralSecurityException;

public abstract class KeysetUtil {
    public static final byte[] EMPTY = new byte[0];

    public abstract KeysetState getPrimitive();

    /**
     * A failure to parse the template bytes surfaces as a GeneralSecurityException with the
     * IOException as its cause, not as an IOException.
     */
    public static KeysetState parseKeyset(byte[] bytes) throws GeneralSecurityException {
        KeyTemplateProto keyTemplate;
        try {
            keyTemplate = KeyTemplateProto.parseFrom(bytes, ExtensionRegistryLite.getEmptyRegistry());
        } catch (IOException e) {
            throw new GeneralSecurityException("Failed to parse proto", e);
        }
        MutableRegistry serializationRegistry = MutableRegistry.GLOBAL;
        ByteSequence typeUrlBytes;
        // The type URL is converted to bytes once and used twice: inside the serialization and as
        // the lookup key in the parser index.
        ProtoSerialization serialization = new ProtoSerialization(keyTemplate, typeUrlBytes = AsciiUtil.toBytes(keyTemplate.getTypeUrl()));
        RegistrySnapshot snapshot = serializationRegistry.current.get();
        ParserIndex index = new ParserIndex(ProtoSerialization.class, typeUrlBytes);
        // Without a registered parser the serialization is kept as legacy parameters
        return !snapshot.parsers.containsKey(index) ? new LegacyParameters(serialization) : serializationRegistry.parse(serialization);
    }

    /**
     * Every failure, checked or not, is rethrown unchanged through sneakyThrow, so callers can
     * receive IOException or GeneralSecurityException even though the method declares neither.
     */
    public static KeysetContainer readKeyset(StreamSource source, AuthenticatedCipher cipher, byte[] associatedData) {
        try {
            EncryptedKeysetProto encryptedKeyset;
            // The input stream is closed whether or not parsing succeeds, so source.input cannot
            // be read again afterwards.
            try {
                encryptedKeyset = EncryptedKeysetProto.parseFrom(source.input, ExtensionRegistryLite.getEmptyRegistry());
            } finally {
                source.input.close();
            }
            // A ciphertext that is present but zero-length is rejected before decryption is
            // attempted.
            if (encryptedKeyset.getEncryptedKeyset().size() == 0) {
                throw new GeneralSecurityException("empty keyset");
            }
            KeysetProto decryptedKeyset;
            try {
                // Only protobuf parse errors in the decrypted bytes become the
                // corrupted-key-material message; an exception from cipher.decrypt propagates as
                // thrown.
                decryptedKeyset = KeysetProto.parseFrom(cipher.decrypt(encryptedKeyset.getEncryptedKeyset().toByteArray(), associatedData), ExtensionRegistryLite.getEmptyRegistry());
                // A keyset that decrypts and parses but holds zero keys is still refused.
                if (decryptedKeyset == null || decryptedKeyset.getKeyCount() <= 0) {
                    throw new GeneralSecurityException("empty keyset");
                }
            } catch (InvalidProtocolBufferException unused) {
                throw new GeneralSecurityException("invalid keyset, corrupted key material");
            }
            return KeysetContainer.fromKeyset(decryptedKeyset);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static byte[] getSerializedKeyset(SerializableParameters parameters) throws GeneralSecurityException {
        // A legacy wrapper returns the exact proto it was parsed from, so keys with no registered
        // parser still serialize byte for byte.
        if (parameters instanceof LegacyParameters) {
            return ((LegacyParameters) parameters).serialization.proto.toByteArray();
        }
        return MutableRegistry.GLOBAL.serialize(parameters).proto.toByteArray();
    }

    public static void writeKeyset(KeysetContainer container, PrefsKeysetWriter writer, AuthenticatedCipher cipher, byte[] associatedData) throws IOException, GeneralSecurityException {
        MessageBuilder builder = EncryptedKeysetProto.newBuilder();
        // The whole plaintext keyset is encrypted in one call under the given associated data.
        byte[] encrypted = cipher.encrypt(container.keyset.toByteArray(), associatedData);
        // Each write to builder.instance is preceded by copyOnWrite on the builder, and any new
        // field write here should keep that pairing.
        builder.copyOnWrite();
        EncryptedKeysetProto.setEncryptedKeyset((EncryptedKeysetProto) builder.instance, ByteString.copyFrom(encrypted, 0, encrypted.length));
        builder.copyOnWrite();
        EncryptedKeysetProto.setKeysetInfo((EncryptedKeysetProto) builder.instance, KeysetInfos.infoOf(container.keyset));
        EncryptedKeysetProto encryptedKeyset = (EncryptedKeysetProto) builder.build();
        // The encrypted message is text-encoded and stored under writer.key; if commit returns
        // false the method throws IOException rather than returning normally.
        if (!writer.editor.putString(writer.key, TextCodec.encode(encryptedKeyset.toByteArray())).commit()) {
            throw new IOException("Failed to write to SharedPreferences");
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable is erased at run time, so the original throwable is thrown
        // as is; the RuntimeException return type only lets callers write throw sneakyThrow(...),
        // and the method never returns.
        throw (T) thrown;
    }
}
