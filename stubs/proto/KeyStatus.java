// Stand-in for the crypto library's key status types.
package proto;

public enum KeyStatus {
    ENABLED,
    DISABLED,
    DESTROYED
}
