// Stand-in for the SDK's network manager: records the call.
package com.instabug.library.networkv2;

import com.instabug.library.networkv2.connection.a_2;
import com.instabug.library.networkv2.request.Request;

import recording.CallRecorder;

public class NetworkManager {
    public static void a(NetworkManager manager, Request request, a_2 connectionFactory,
            Request.Callbacks<?, ?> callbacks) {
        CallRecorder.record("NetworkManager.a", manager, request, connectionFactory, callbacks);
    }
}
