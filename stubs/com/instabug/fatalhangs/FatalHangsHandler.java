// Stand-in for the SDK's fatal hangs handler: the work behind handleHang is unknown, so the call is recorded.
package com.instabug.fatalhangs;

import com.instabug.commons.threading.ThreadData;

import recording.CallRecorder;

public class FatalHangsHandler {
    public static void handleHang(FatalHangsHandler handler, ThreadData threadData) {
        CallRecorder.record("FatalHangsHandler.handleHang", handler, threadData);
    }
}
