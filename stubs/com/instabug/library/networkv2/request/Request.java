// Stand-in for the SDK's network request: only types passed along to NetworkManager.a.
package com.instabug.library.networkv2.request;

public class Request {
    /** Request outcome callbacks; no members are needed here. */
    public interface Callbacks<T, E> {
    }
}
