// Stand-in for the SDK's crashes cache directory: the work behind handlePath is unknown, so the call is recorded.
package com.instabug.commons.caching;

import recording.CallRecorder;

public class CrashesCacheDir {
    public static void handlePath(String path, CrashesCacheDir dir) {
        CallRecorder.record("CrashesCacheDir.handlePath", path, dir);
    }
}
