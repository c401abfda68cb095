package recording;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;

/** Test helper: the recorded calls are exactly these, in order ({name, arg...} each). */
public final class RecordedCalls {
    private RecordedCalls() {
    }

    public static void assertCalls(Object[]... expected) {
        List<CallRecorder.Call> calls = CallRecorder.calls();
        assertEquals(expected.length, calls.size());
        for (int i = 0; i < expected.length; i++) {
            assertEquals(expected[i][0], calls.get(i).name);
            assertEquals(Arrays.asList(expected[i]).subList(1, expected[i].length), calls.get(i).args);
        }
    }
}
