/*
 * Represents logging modes as bit flags. A mode includes another when it has all of the other's
 * bits set, and equality and hash code depend only on the flag value. The default text form lists
 * which of the four named modes are included.
 */
package app.logging;

import collections.CollectionsUtil;
import intrinsics.Checks;
import strings.JoinUtil;

import java.util.ArrayList;

public abstract class LogMode {
    public static final LogModeCompanion Companion = new LogModeCompanion();
    public final int flags;

    public LogMode(int i) {
        this.flags = i;
    }

    /**
     * For example, LogRequestWithBody (3) includes LogRequest (1), since 3 & 1 is 1; the reverse
     * fails, since 1 & 3 is 1, not 3.
     */
    public final boolean includes(LogMode logMode) {
        Checks.checkNotNullParameter(logMode, "mode");
        int i = this.flags;
        int i2 = logMode.flags;
        return (i & i2) == i2;
    }

    @Override
    public final boolean equals(Object other) {
        // Modes with the same flags are equal whatever their class, so new CustomLogMode(4) equals
        // LogResponseMode.INSTANCE.
        return (other instanceof LogMode) && this.flags == ((LogMode) other).flags;
    }

    @Override
    public final int hashCode() {
        return this.flags;
    }

    @Override
    public String toString() {
        Iterable modes = CollectionsUtil.listOf(new LogMode[]{LogRequestMode.INSTANCE, LogRequestWithBodyMode.INSTANCE, LogResponseMode.INSTANCE, LogResponseWithBodyMode.INSTANCE});
        ArrayList list = new ArrayList<>();
        // Keep only the named modes whose flags are all set in this mode
        for (Object mode : modes) {
            if (includes((LogMode) mode)) {
                list.add(mode);
            }
        }
        return JoinUtil.joinToString(list, "|", null, null, null, 62);
    }
}
