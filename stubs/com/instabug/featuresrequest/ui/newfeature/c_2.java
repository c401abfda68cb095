// Stand-in for the feature-request screen's obfuscated presenter helper c_2: records the calls.
package com.instabug.featuresrequest.ui.newfeature;

import recording.CallRecorder;

public class c_2 {
    public static void a(c_2 target, String first, String second) {
        CallRecorder.record("c_2.a", target, first, second);
    }

    public static void b(c_2 target) {
        CallRecorder.record("c_2.b", target);
    }
}
