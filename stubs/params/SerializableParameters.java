// Stand-in for the crypto library's key parameters, holding Tink's.
package params;

import app.crypto.keyset.KeysetState;

import com.google.crypto.tink.Parameters;

public class SerializableParameters extends KeysetState {
    public final Parameters parameters;

    public SerializableParameters(Parameters parameters) {
        this.parameters = parameters;
    }

    @Override
    public boolean isReady() {
        return parameters.hasIdRequirement();
    }
}
