// Stand-in support: the one shared recorder of calls made to stand-ins whose real behaviour is
// unknown (targets a dispatcher calls by id, plugin callbacks). Tests read it.
package recording;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class CallRecorder {
    private static final List<Call> calls = new ArrayList<>();

    private CallRecorder() {
    }

    /** One recorded call: the stand-in member's name and the arguments it was given. */
    public static final class Call {
        public final String name;
        public final List<Object> args;

        Call(String name, Object[] args) {
            this.name = name;
            this.args = Arrays.asList(args);
        }

        @Override
        public String toString() {
            return name + args;
        }
    }

    public static synchronized void record(String name, Object... args) {
        calls.add(new Call(name, args));
    }

    public static synchronized List<Call> calls() {
        return new ArrayList<>(calls);
    }

    public static synchronized void clear() {
        calls.clear();
    }
}
