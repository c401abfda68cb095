package strings;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class JoinUtil {
    private JoinUtil() {
    }

    /**
     * Joins the items' strings. defaults is a mask over (separator, prefix, postfix, limit, truncated,
     * transform), bit 0 first: a set bit takes that parameter's default (", ", "", "", none, "...",
     * none).
     */
    public static String joinToString(Iterable<?> items, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1<Object, ? extends CharSequence> transform, int defaults) {
        return CollectionsKt.joinToString(items,
                (defaults & 1) != 0 ? ", " : separator,
                (defaults & 2) != 0 ? "" : prefix,
                (defaults & 4) != 0 ? "" : postfix,
                -1, "...",
                (defaults & 32) != 0 ? null : transform);
    }
}
