// Stand-in for the crash SDK's marker interface of its own activities.
package com.instabug.library;

public interface _InstabugActivity {
}
