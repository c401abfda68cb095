// Stand-in for the DataStore library's handle of a cancelable operation; only handed on here.
package com.amplifyframework.core.async;

public interface Cancelable {
}
