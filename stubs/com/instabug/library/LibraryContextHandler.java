// Stand-in for the SDK's library context handler: the work behind handleContext is unknown, so the call is recorded.
package com.instabug.library;

import android.content.Context;

import recording.CallRecorder;

public class LibraryContextHandler {
    public static void handleContext(LibraryContextHandler handler, Context context) {
        CallRecorder.record("LibraryContextHandler.handleContext", handler, context);
    }
}
