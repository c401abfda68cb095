// Stand-in for the SDK's annotation view: the work behind applyShape is unknown, so the call is recorded.
package com.instabug.chat.annotation;

import recording.CallRecorder;

public class AnnotationView {
    public static void applyShape(AnnotationView view, AnnotationShape shape) {
        CallRecorder.record("AnnotationView.applyShape", view, shape);
    }
}
