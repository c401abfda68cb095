/*
 * Extends the response provider with access to a body object.
 */
package app.logging;

public interface BodyProvider extends ResponseProvider {
    Object getBody();
}
