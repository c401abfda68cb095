// Stand-in for the analytics client's identity: user id, device id, user properties.
package S2;

import java.util.Map;

public final class Identity {
    public final String userId, deviceId;
    public final Map<String, Object> userProperties;

    public Identity(String userId, String deviceId, Map<String, Object> userProperties) {
        this.userId = userId;
        this.deviceId = deviceId;
        this.userProperties = userProperties;
    }
}
