// Stand-in for the SDK's completable future: only a type passed along to r_2.m.
package com.instabug.library.util.threading;

public class SimpleCompletableFuture<T> {
}
