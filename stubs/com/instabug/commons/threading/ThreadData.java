// Stand-in for the SDK's thread data; no members are used.
package com.instabug.commons.threading;

public class ThreadData {
}
