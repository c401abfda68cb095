// Stand-in for the DataStore library's error callback.
package com.amplifyframework.datastore;

import com.amplifyframework.core.Consumer;

public interface DataStoreErrorHandler extends Consumer {
}
