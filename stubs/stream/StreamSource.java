// Stand-in for the crypto library's binary keyset reader: the stream a keyset is read from.
package stream;

import java.io.InputStream;

public final class StreamSource {
    public final InputStream input;

    public StreamSource(InputStream input) {
        this.input = input;
    }
}
