// Stand-in for the analytics client's text helpers.
package T2;

import java.util.Locale;

public final class Utils {
    private Utils() {
    }

    /** True for a missing or empty text. */
    public static boolean isEmptyString(String text) {
        return text == null || text.isEmpty();
    }

    /** An instance name in one form: lower case, "default" when missing or empty. */
    public static String normalizeInstanceName(String instanceName) {
        return isEmptyString(instanceName) ? "default" : instanceName.toLowerCase(Locale.ROOT);
    }
}
