// Stand-in for the SDK's repro-steps configurations; no members are used.
package com.instabug.library;

public class ReproConfigurations {
}
