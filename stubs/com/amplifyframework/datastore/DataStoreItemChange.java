// Stand-in for the DataStore library's record of one changed item; only handed on here.
package com.amplifyframework.datastore;

public class DataStoreItemChange {
}
