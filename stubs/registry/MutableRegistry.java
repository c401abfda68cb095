// Stand-in for the crypto library's global serialization registry, handing on to Tink's for parsing
// and serializing parameters and keys.
package registry;

import com.google.crypto.tink.InsecureSecretKeyAccess;
import com.google.crypto.tink.Key;
import com.google.crypto.tink.ProtoKeySerialization;
import com.google.crypto.tink.TinkProtoParametersFormat;
import com.google.crypto.tink.internal.MutableSerializationRegistry;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;

import params.SerializableParameters;

import proto.KeyTemplateProto;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.concurrent.atomic.AtomicReference;

public final class MutableRegistry {
    public static final MutableRegistry GLOBAL = new MutableRegistry();
    public final AtomicReference<RegistrySnapshot> current = new AtomicReference<>(new RegistrySnapshot());

    /**
     * Parses the template bytes with Tink's format, ignoring current and the object identifier the
     * library's registry looks the parser up by.
     */
    public SerializableParameters parse(ProtoSerialization serialization) throws GeneralSecurityException {
        return new SerializableParameters(TinkProtoParametersFormat.parse(serialization.proto.toByteArray()));
    }

    public ProtoSerialization serialize(SerializableParameters parameters) throws GeneralSecurityException {
        KeyTemplateProto proto;
        try {
            proto = KeyTemplateProto.parseFrom(TinkProtoParametersFormat.serialize(parameters.parameters), ExtensionRegistryLite.getEmptyRegistry());
        } catch (IOException e) {
            throw new GeneralSecurityException(e);
        }
        return new ProtoSerialization(proto, AsciiUtil.toBytes(proto.getTypeUrl()));
    }

    public Key parseKey(ProtoKeySerialization serialization) throws GeneralSecurityException {
        return MutableSerializationRegistry.globalInstance().parseKey(serialization, InsecureSecretKeyAccess.get());
    }
}
