// Stand-in for the event sink as the Flutter event channel makes it: without a Dart side, it
// records each event, error and end of stream sent to it.
package io.flutter.plugin.common;

import recording.CallRecorder;

public class RecordingEventSink implements EventChannel.EventSink {
    @Override
    public void endOfStream() {
        CallRecorder.record("RecordingEventSink.endOfStream");
    }

    @Override
    public void error(String errorCode, String errorMessage, Object errorDetails) {
        CallRecorder.record("RecordingEventSink.error", errorCode, errorMessage, errorDetails);
    }

    @Override
    public void success(Object event) {
        CallRecorder.record("RecordingEventSink.success", event);
    }
}
