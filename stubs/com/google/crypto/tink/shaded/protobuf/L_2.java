// Stand-in for the shaded protobuf's InvalidProtocolBufferException (shortened name kept): the
// library's parse failure, passed on.
package com.google.crypto.tink.shaded.protobuf;

import java.io.IOException;

public final class L_2 extends IOException {
    public L_2(InvalidProtocolBufferException cause) {
        super(cause.getMessage(), cause);
    }
}
