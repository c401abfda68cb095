// Stand-in for the analytics client's identity (shortened name kept): user id, device id, user properties.
package S2;

import java.util.Map;

public final class c_2 {
    public final String a, b;
    public final Map<String, Object> c;

    public c_2(String userId, String deviceId, Map<String, Object> userProperties) {
        a = userId;
        b = deviceId;
        c = userProperties;
    }
}
