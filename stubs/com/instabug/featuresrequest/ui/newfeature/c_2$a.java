// Stand-in for the feature-request presenter's obfuscated inner helper c_2$a: records the call.
package com.instabug.featuresrequest.ui.newfeature;

import recording.CallRecorder;

public class c_2$a {
    public static void a(c_2$a target) {
        CallRecorder.record("c_2$a.a", target);
    }
}
