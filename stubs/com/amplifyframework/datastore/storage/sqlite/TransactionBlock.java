// Stand-in for the DataStore library's block run in a storage transaction; only handed on here.
package com.amplifyframework.datastore.storage.sqlite;

public interface TransactionBlock {
}
