// Stand-in for the crypto library's parameters serialization: a key template and its type URL as an
// object identifier.
package registry;

import bytes.ByteSequence;

import proto.KeyTemplateProto;

public final class ProtoSerialization {
    public final KeyTemplateProto proto;
    public final ByteSequence objectIdentifier;

    public ProtoSerialization(KeyTemplateProto proto, ByteSequence objectIdentifier) {
        this.proto = proto;
        this.objectIdentifier = objectIdentifier;
    }
}
