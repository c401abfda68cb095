// Stand-in for a plugin result map: records its creation and stores the handler and target.
package pluginresults;

import java.util.HashMap;

import recording.CallRecorder;

public class ResultMap extends HashMap<String, Object> {
    public ResultMap(Object handler, Object target) {
        CallRecorder.record("ResultMap.<init>", handler, target);
        put("handler", handler);
        put("target", target);
    }
}
