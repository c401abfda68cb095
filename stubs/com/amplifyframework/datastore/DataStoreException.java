// Stand-in for the DataStore library's exception.
package com.amplifyframework.datastore;

import com.amplifyframework.AmplifyException;

public class DataStoreException extends AmplifyException {
    public DataStoreException(String message) {
        super(message);
    }
}
