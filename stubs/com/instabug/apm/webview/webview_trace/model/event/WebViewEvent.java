// Stand-in for the SDK's web view event; no members are used.
package com.instabug.apm.webview.webview_trace.model.event;

public class WebViewEvent {
}
