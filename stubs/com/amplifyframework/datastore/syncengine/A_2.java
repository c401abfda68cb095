// Stand-in for a helper that the shrinker merged into the DataStore sync engine (shortened name
// kept): a stream over a collection.
package com.amplifyframework.datastore.syncengine;

import java.util.Collection;
import java.util.stream.Stream;

public final class A_2 {
    private A_2() {
    }

    public static <T> Stream<T> a(Collection<T> collection) {
        return collection.stream();
    }
}
