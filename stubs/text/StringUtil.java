// Stand-in for a string helper the shrinker merged in: joins two strings.
package text;

public final class StringUtil {
    private StringUtil() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
