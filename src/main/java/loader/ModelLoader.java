/*
 * Reads all of a URL's stream into one byte array, closing the stream even when reading throws.
 */
package loader;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Reads a model bundle.
 */
public final class ModelLoader {
    private ModelLoader() {
    }

    public static byte[] readBytes(URL url) throws IOException {
        try (InputStream in = url.openStream()) {
            return in.readAllBytes();
        }
    }
}
