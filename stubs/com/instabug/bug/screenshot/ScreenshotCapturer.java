// Stand-in for the SDK's screenshot capturer: the work behind handleViewHierarchy is unknown, so the call is recorded.
package com.instabug.bug.screenshot;

import com.instabug.bug.screenshot.viewhierarchy.ViewHierarchyNode;

import recording.CallRecorder;

public class ScreenshotCapturer {
    public static void handleViewHierarchy(ScreenshotCapturer capturer, ViewHierarchyNode node) {
        CallRecorder.record("ScreenshotCapturer.handleViewHierarchy", capturer, node);
    }
}
