// Stand-in for the analytics client's text helpers (shortened name kept).
package T2;

import java.util.Locale;

public final class w_2 {
    private w_2() {
    }

    /** True for a missing or empty text. */
    public static boolean c(String text) {
        return text == null || text.isEmpty();
    }

    /** An instance name in one form: lower case, "default" when missing or empty. */
    public static String d(String instanceName) {
        return c(instanceName) ? "default" : instanceName.toLowerCase(Locale.ROOT);
    }
}
