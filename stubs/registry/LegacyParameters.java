// Stand-in for the crypto library's legacy parameters: a serialization no parser knows, kept whole.
package registry;

import com.google.crypto.tink.TinkProtoParametersFormat;

import params.SerializableParameters;

import java.security.GeneralSecurityException;

public final class LegacyParameters extends SerializableParameters {
    public final ProtoSerialization serialization;

    public LegacyParameters(ProtoSerialization serialization) throws GeneralSecurityException {
        super(TinkProtoParametersFormat.parse(serialization.proto.toByteArray()));
        this.serialization = serialization;
    }
}
