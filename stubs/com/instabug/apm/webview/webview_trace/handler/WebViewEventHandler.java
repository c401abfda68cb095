// Stand-in for the SDK's web view event handler: the work behind handleEvent is unknown, so the call is recorded.
package com.instabug.apm.webview.webview_trace.handler;

import com.instabug.apm.webview.webview_trace.model.event.WebViewEvent;

import recording.CallRecorder;

public class WebViewEventHandler {
    public static void handleEvent(WebViewEventHandler handler, WebViewEvent event) {
        CallRecorder.record("WebViewEventHandler.handleEvent", handler, event);
    }
}
