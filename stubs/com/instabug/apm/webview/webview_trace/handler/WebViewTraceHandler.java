// Stand-in for the SDK's web view trace handler: the work behind handleWebView is unknown, so the call is recorded.
package com.instabug.apm.webview.webview_trace.handler;

import android.webkit.WebView;

import recording.CallRecorder;

public class WebViewTraceHandler {
    public static void handleWebView(WebViewTraceHandler handler, WebView webView) {
        CallRecorder.record("WebViewTraceHandler.handleWebView", handler, webView);
    }
}
