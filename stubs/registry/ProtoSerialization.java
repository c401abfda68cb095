// Stand-in for the crypto library's parameters serialization: a key template (the type URL passed as
// its object identifier is not read, so it is not kept).
package registry;

import bytes.ByteSequence;

import proto.KeyTemplateProto;

public final class ProtoSerialization {
    public final KeyTemplateProto proto;

    public ProtoSerialization(KeyTemplateProto proto, ByteSequence objectIdentifier) {
        this.proto = proto;
    }
}
