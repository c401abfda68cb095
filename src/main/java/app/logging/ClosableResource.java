/*
 * Marks a logging resource that can be closed through Closeable.
 */
package app.logging;

import java.io.Closeable;

public interface ClosableResource extends Closeable {
}
