// Stand-in for the DataStore library's callback of one value.
package com.amplifyframework.core;

public interface Consumer<T> {
    void accept(T value);
}
