// Stand-in for the crypto library's parser lookup key: a serialization class and an object identifier.
package registry;

import bytes.ByteSequence;

public final class ParserIndex {
    public final Class<?> serializationClass;
    public final ByteSequence objectIdentifier;

    public ParserIndex(Class<?> serializationClass, ByteSequence objectIdentifier) {
        this.serializationClass = serializationClass;
        this.objectIdentifier = objectIdentifier;
    }
}
