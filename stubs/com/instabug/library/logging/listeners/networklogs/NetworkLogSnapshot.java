// Stand-in for the SDK's network log snapshot; no members are used.
package com.instabug.library.logging.listeners.networklogs;

public class NetworkLogSnapshot {
}
