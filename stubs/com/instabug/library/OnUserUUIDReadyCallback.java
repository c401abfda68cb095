// Stand-in for the SDK's user-UUID callback; no members are used.
package com.instabug.library;

public interface OnUserUUIDReadyCallback {
}
