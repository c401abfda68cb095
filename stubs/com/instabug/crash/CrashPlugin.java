// Stand-in for the SDK's crash plugin: the work behind applyReproConfigurations is unknown, so the call is recorded.
package com.instabug.crash;

import com.instabug.library.ReproConfigurations;

import recording.CallRecorder;

public class CrashPlugin {
    public static void applyReproConfigurations(CrashPlugin plugin, ReproConfigurations configurations) {
        CallRecorder.record("CrashPlugin.applyReproConfigurations", plugin, configurations);
    }
}
