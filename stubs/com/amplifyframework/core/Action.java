// Stand-in for the DataStore library's callback of no value.
package com.amplifyframework.core;

public interface Action {
    void call();
}
