/*
 * Bridges DataStore observe events to a Flutter event channel. Flutter sets or clears the sink
 * through onListen and onCancel, and sendEvent and error post work to the main looper, where the
 * sink is read and, if present, receives the event or error. endOfStream instead calls the sink at
 * once on the calling thread. The sink field is the only shared state, and while it is null every
 * delivery does nothing.
 */
package com.amazonaws.amplify.amplify_datastore;

import android.os.Handler;
import android.os.Looper;

import com.amazonaws.amplify.amplify_datastore.exception.ExceptionMessages;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

import io.flutter.plugin.common.EventChannel;

public final class DataStoreObserveEventStreamHandler implements EventChannel.StreamHandler {
    /**
     * Bound to the main looper, so posted deliveries run on the main thread whichever thread calls
     * sendEvent or error.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private EventChannel.EventSink eventSink;

    // Entry points used by the runnables posted to the main thread.
    public static void deliverError(DataStoreObserveEventStreamHandler streamHandler, String errorCode, Object details) {
        error$lambda$1(streamHandler, errorCode, details);
    }

    public static void deliverEvent(DataStoreObserveEventStreamHandler streamHandler, Map flutterEvent) {
        sendEvent$lambda$0(streamHandler, flutterEvent);
    }

    private static final void error$lambda$1(DataStoreObserveEventStreamHandler this$0, String $errorCode, Object details) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($errorCode, "$errorCode");
        EventChannel.EventSink eventSink = this$0.eventSink;
        // The sink is read when the posted work runs, not when it was posted, so an onCancel in
        // between drops the error without notice.
        if (eventSink != null) {
            String defaultFallbackExceptionMessage = ExceptionMessages.Companion.getDefaultFallbackExceptionMessage();
            // The message is always the fallback text; only errorCode and details come from the
            // caller.
            eventSink.error($errorCode, defaultFallbackExceptionMessage, details);
        }
    }

    private static final void sendEvent$lambda$0(DataStoreObserveEventStreamHandler this$0, Map $flutterEvent) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($flutterEvent, "$flutterEvent");
        EventChannel.EventSink eventSink = this$0.eventSink;
        if (eventSink != null) {
            eventSink.success($flutterEvent);
        }
    }

    @Override // EventChannel.StreamHandler
    public void onListen(Object arguments, EventChannel.EventSink sink) {
        Intrinsics.checkNotNullParameter(sink, "sink");
        // A later onListen replaces the earlier sink, so only the newest listener receives events.
        this.eventSink = sink;
    }

    @Override // EventChannel.StreamHandler
    public void onCancel(Object arguments) {
        this.eventSink = null;
    }

    public final void sendEvent(Map<String, ? extends Object> flutterEvent) {
        Intrinsics.checkNotNullParameter(flutterEvent, "flutterEvent");
        // Id 2 is neither 0 nor 1, so EventDispatcherRunnable takes its default branch and calls
        // deliverEvent with this map on the main thread.
        this.handler.post(new EventDispatcherRunnable(this, 2, flutterEvent));
    }

    public final void error(String errorCode, Object details) {
        Intrinsics.checkNotNullParameter(errorCode, "errorCode");
        this.handler.post(new R.DeferredCall(this, errorCode, details, 8));
    }

    public final void endOfStream() {
        // Unlike sendEvent and error, this is not posted, so it can reach the sink ahead of events
        // that are still queued.
        EventChannel.EventSink eventSink = this.eventSink;
        if (eventSink != null) {
            eventSink.endOfStream();
        }
    }
}
