// Stand-in for the SDK's session mapper: adds its part to a cached session.
package com.instabug.apm.networking.mapping.sessions;

import com.instabug.apm.cache.model.SessionCacheModel;

public interface SessionMapper {
    void mapSession(String sessionId, SessionCacheModel sessionCacheModel);
}
