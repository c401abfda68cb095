// Stand-in for the SDK's session; no members are used.
package com.instabug.library.model.common;

public class Session {
}
