// Stand-in for the SDK's UI hangs handler: the work behind handleError is unknown, so the call is recorded.
package com.instabug.apm.uitrace.uihangs;

import recording.CallRecorder;

public class UiHangsHandler {
    public static void handleError(UiHangsHandler handler, Throwable error) {
        CallRecorder.record("UiHangsHandler.handleError", handler, error);
    }
}
