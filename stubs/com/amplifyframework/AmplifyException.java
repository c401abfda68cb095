// Stand-in for the DataStore library's base exception.
package com.amplifyframework;

public class AmplifyException extends Exception {
    public AmplifyException(String message) {
        super(message);
    }
}
