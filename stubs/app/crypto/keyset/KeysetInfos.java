// Stand-in for the crypto library's keyset helper: the keyset's description without key material.
package app.crypto.keyset;

import com.google.crypto.tink.proto.Keyset;
import com.google.crypto.tink.proto.KeysetInfo;

import proto.KeysetProto;

public final class KeysetInfos {
    private KeysetInfos() {
    }

    public static KeysetInfo infoOf(KeysetProto keyset) {
        KeysetInfo.Builder info = KeysetInfo.newBuilder().setPrimaryKeyId(keyset.message.getPrimaryKeyId());
        for (Keyset.Key key : keyset.message.getKeyList()) {
            info.addKeyInfo(KeysetInfo.KeyInfo.newBuilder().setTypeUrl(key.getKeyData().getTypeUrl())
                    .setStatus(key.getStatus()).setKeyId(key.getKeyId()).setOutputPrefixType(key.getOutputPrefixType()));
        }
        return info.build();
    }
}
