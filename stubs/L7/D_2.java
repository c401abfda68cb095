// Stand-in for the precondition helpers (L7.D_2): a null or empty value fails with the message.
package L7;

public class D_2 {
    public static String e(String message, String value) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException(message);
        }
        return value;
    }
}
