// Stand-in for the crypto library's keyset handle: holds a keyset.
package app.crypto.keyset;

import proto.KeysetProto;

public final class KeysetContainer {
    public final KeysetProto keyset;

    private KeysetContainer(KeysetProto keyset) {
        this.keyset = keyset;
    }

    public static KeysetContainer fromKeyset(KeysetProto keyset) {
        return new KeysetContainer(keyset);
    }
}
