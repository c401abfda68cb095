// Stand-in for the SDK's feature type: only its state type is used.
package com.instabug.library;

public class Feature {
    /** A feature's state (enabled or disabled); no members are used. */
    public static class State {
    }
}
